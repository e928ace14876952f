/*
 * Wraps NullChecks.requireNotNull, which throws a NullPointerException with no message on null.
 */
package app.preconditions;

import app.intrinsics.NullChecks;

public final class Checks {
    public static void notNull(Object value) {
        NullChecks.requireNotNull(value);
    }
}
