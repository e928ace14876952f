/*
 * Bundles the clock, context and log. checkReady is static and tests only the log it is given,
 * throwing IllegalStateException when that log is null.
 */
package app.measurement;

import android.content.Context;

import clock.Clock;

public final class MeasurementRuntime {
    public final Clock clock;
    public final Context context;
    public final RuntimeLog log;

    public MeasurementRuntime(Clock clock, Context context, RuntimeLog log) {
        this.clock = clock;
        this.context = context;
        this.log = log;
    }

    /** Throws when the log has not been created. */
    public static void checkReady(RuntimeLog log) {
        if (log == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
