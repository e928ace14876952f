/*
 * Argument guard: zero passes, and any negative int throws with that value in the message.
 */
package playback;

public final class Checks {
    /** Rejects a negative value. */
    public static void check(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Negative value: " + value);
        }
    }
}
