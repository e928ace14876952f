/*
 * Wraps a CompletableFuture so that a producer completes it and consumers read future.
 */
package futures;

import java.util.concurrent.CompletableFuture;

/** Completes future, which a waiter can read. */
public class Completer {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean set(Object value) {
        // complete returns false once the future is done, so only the first value ever sticks.
        return future.complete(value);
    }
}
