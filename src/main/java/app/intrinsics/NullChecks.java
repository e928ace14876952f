/*
 * The three checks differ only in their message: requireParam(null, "id") throws "Parameter
 * specified as non-null is null: id", requireValue(null, "x") throws "x must not be null", and
 * requireNotNull throws with no message. Non-null values pass silently.
 */
package app.intrinsics;

/** Null checks of parameters and values; each throws NullPointerException naming what was null. */
public final class NullChecks {
    public static void requireParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void requireValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
