/*
 * A handle closed by try-with-resources; it adds nothing to AutoCloseable.
 */
package app.camera;

public interface CloseableHandle extends AutoCloseable {
}
