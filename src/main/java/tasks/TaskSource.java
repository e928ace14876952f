/*
 * Producer side of a CompletableFuture, completed either with a result or with an exception.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

/** Completes task with a result or an exception. */
public class TaskSource {
    public final CompletableFuture<Object> task = new CompletableFuture<>();

    public void setResult(Object result) {
        // complete and completeExceptionally do nothing once the future is done, so the first
        // outcome wins.
        task.complete(result);
    }

    public void setException(Exception exception) {
        task.completeExceptionally(exception);
    }
}
