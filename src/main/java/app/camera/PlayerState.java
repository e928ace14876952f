/*
 * The getter returns the stored field as is; it is 0 until set.
 */
package app.camera;

/** The recorder's live state; currentAmplitude is its last measured level. */
public class PlayerState {
    public float currentAmplitude;

    public float getCurrentAmplitude() {
        return currentAmplitude;
    }
}
