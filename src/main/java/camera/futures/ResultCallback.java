/*
 * handleResult takes the value on success, and closeSilently takes the cause of a failure.
 */
package camera.futures;

/** Told of a success or a failure. */
public interface ResultCallback {
    void handleResult(Object result);

    void closeSilently(Throwable cause);
}
