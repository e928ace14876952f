/*
 * A Runnable with no methods of its own; it only marks tasks by type.
 */
package camera.tasks;

public interface QueuedTask extends Runnable {
}
