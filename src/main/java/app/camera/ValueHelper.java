/*
 * valuesEqual treats two nulls as equal, and valueHash maps null to 0, so the two stay consistent.
 */
package app.camera;

/** Null-safe equality and hash of field values. */
public final class ValueHelper {
    public static boolean valuesEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int valueHash(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
