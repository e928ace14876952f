/*
 * Receives a task's result as a plain Object through handleResult.
 */
package app.tasks;

public interface SuccessListener {
    void handleResult(Object result);
}
