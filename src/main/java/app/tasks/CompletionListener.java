package app.tasks;

public interface CompletionListener {
    void countDown2(BackgroundTask task);
}
