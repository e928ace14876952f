/*
 * Receives a result as a plain Object through onResult.
 */
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
