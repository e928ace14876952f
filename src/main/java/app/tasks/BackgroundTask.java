/*
 * A marker interface with no methods; it is passed to CompletionListener.
 */
package app.tasks;

public interface BackgroundTask {
}
