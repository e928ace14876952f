// Stand-in for device-side camera characteristics.
package v;

import android.hardware.camera2.CameraCharacteristics;

public class h_2 {
    public final CameraCharacteristics characteristics;

    public h_2(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    /** The value for key, or null when the camera reports none. */
    public Object a(CameraCharacteristics.Key<?> key) {
        return characteristics.get(key);
    }
}
