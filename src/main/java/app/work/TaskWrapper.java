/*
 * Holds one value, fixed at construction; the wrapper adds no behavior.
 */
package app.work;

public final class TaskWrapper {
    public final Object value;

    public TaskWrapper(Object value) {
        this.value = value;
    }
}
