/*
 * Empty listener type that ListenerAdapter wraps.
 */
package events;

public interface EventListener {
}
