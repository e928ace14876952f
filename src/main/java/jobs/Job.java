/*
 * A computation that returns an untyped result and may throw any exception.
 */
package jobs;

public interface Job {
    Object compute() throws Exception;
}
