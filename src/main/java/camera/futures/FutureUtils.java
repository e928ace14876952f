/*
 * immediate returns a future that is already complete, so get yields the value at once. Completed
 * exists so that a CompletableFuture is also a PendingResult.
 */
package camera.futures;

import app.concurrent.PendingResult;

import java.util.concurrent.CompletableFuture;

public final class FutureUtils {
    /** An already completed result holding the value. */
    public static PendingResult immediate(Object value) {
        Completed result = new Completed();
        result.complete(value);
        return result;
    }

    private static final class Completed extends CompletableFuture<Object> implements PendingResult {
    }
}
