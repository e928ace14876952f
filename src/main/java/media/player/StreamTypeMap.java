/*
 * Lookup table from a VideoFormat ordinal to a small case number: SS is 1, DASH is 2, HLS is 3,
 * and every other format is 0.
 */
package media.player;

public abstract class StreamTypeMap {
    public static final int[] VIDEO_FORMAT_CASES;

    static {
        // Sized by values().length, so any format not assigned below keeps the default 0.
        int[] cases = new int[VideoFormat.values().length];
        // Constants missing at runtime are skipped
        try {
            cases[VideoFormat.SS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[VideoFormat.DASH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            cases[VideoFormat.HLS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        VIDEO_FORMAT_CASES = cases;
    }
}
