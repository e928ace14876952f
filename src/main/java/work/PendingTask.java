/*
 * Marks a Runnable as a pending task and adds no methods.
 */
package work;

public interface PendingTask extends Runnable {
}
