/*
 * Maps a degree value back to a Rotation by a linear scan of the cached entries, comparing the
 * stored angles.
 */
package media.player;

import com.google.android.gms.internal.ads.R1_2;

public final class RotationCompanion {
    public static Rotation fromDegrees(int degrees) {
        H7.d_2 entries = (H7.d_2) Rotation.getEntries();
        H7.a_2 iterator = new H7.a_2(entries);
        while (iterator.hasNext()) {
            Rotation rotation = (Rotation) iterator.next();
            if (rotation.getDegrees() == degrees) {
                return rotation;
            }
        }
        // Only exact matches are accepted: 45 or 360 throws, because no normalisation such as
        // modulo 360 is applied.
        throw new IllegalArgumentException(R1_2.j("Invalid rotation degrees specified: ", degrees));
    }
}
