/*
 * Guard checks for the GL renderer; each throws IllegalStateException when the init state or the
 * calling thread is wrong.
 */
package gl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlChecks {
    public static void checkInitState(AtomicBoolean initialized, boolean expected) {
        // expected=true demands an initialized renderer and expected=false a fresh one; the
        // message describes the actual state.
        if (initialized.get() != expected) {
            throw new IllegalStateException(expected ? "GlRenderer is not initialized." : "GlRenderer is already initialized.");
        }
    }

    public static void checkGlThread(Thread glThread) {
        // The check compares object identity, so the call must come from the exact GL thread
        // object.
        if (Thread.currentThread() != glThread) {
            throw new IllegalStateException("Not in the GL thread.");
        }
    }
}
