/*
 * Is told about a BackgroundTask through onComplete.
 */
package app.tasks;

public interface CompletionListener {
    void onComplete(BackgroundTask task);
}
