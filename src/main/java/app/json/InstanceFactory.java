/*
 * Creates a new enum set and returns it as a plain Object.
 */
package app.json;

public interface InstanceFactory {
    Object createEnumSet();
}
