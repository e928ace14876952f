/*
 * Errors logs at error level under one tag; emitWithCause also passes the Throwable, so Log.e
 * prints its stack trace.
 */
package app.measurement;

import android.util.Log;

public final class RuntimeLog {
    public final Errors errors = new Errors();

    /** The error channel, written to android.util.Log under the tag "Measurement". */
    public static final class Errors {
        public void emit(String message) {
            Log.e("Measurement", message);
        }

        public void emitWithCause(Throwable cause, String message) {
            Log.e("Measurement", message, cause);
        }
    }
}
