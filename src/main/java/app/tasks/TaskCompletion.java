/*
 * finish only sets finished to true, so calling it again changes nothing.
 */
package app.tasks;

public final class TaskCompletion {
    public final Task task = new Task();

    public static final class Task {
        public boolean finished;

        public void finish() {
            finished = true;
        }
    }
}
