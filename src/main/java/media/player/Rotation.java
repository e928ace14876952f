/*
 * Fixed set of clockwise rotations, each carrying its angle in degrees. A companion converts a
 * degree value back into a constant.
 */
package media.player;

import x4.I4_2;

public enum Rotation {
    ROTATE_0(0),
    ROTATE_90(90),
    ROTATE_180(180),
    ROTATE_270(270);

    public static final RotationCompanion Companion = new RotationCompanion();
    /**
     * Built once from values(), so lookups through getEntries() reuse one list instead of copying
     * the array each time.
     */
    private static final M7.a_2 entries = I4_2.a(values());
    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    public static M7.a_2 getEntries() {
        return entries;
    }

    public final int getDegrees() {
        return this.degrees;
    }
}
