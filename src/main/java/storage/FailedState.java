/*
 * Wraps the throwable behind a failure, fixed at construction.
 */
package storage;

public final class FailedState {
    public final Throwable error;

    public FailedState(Throwable error) {
        this.error = error;
    }
}
