/*
 * Wraps a MethodResult together with an ignored flag, which is false until something sets it.
 */
package results;

import methods.MethodResult;

/** A result that ignores all use after its delegate failed. */
public class SafeResult {
    public final MethodResult delegate;
    public boolean ignored;

    public SafeResult(MethodResult delegate) {
        this.delegate = delegate;
    }
}
