/*
 * Maps camera2 capture-request keys to config options by prefixing the key's name.
 */
package camera.interop;

import android.hardware.camera2.CaptureRequest;

import camera.impl.ConfigOption;

public final class KeyOptions {
    /** The option of a camera2 request key: equal keys give equal options. */
    public static ConfigOption optionFor(CaptureRequest.Key<?> key) {
        // Only the key's name goes into the option; a key named "x" yields an option named
        // "camera2.captureRequest.option.x".
        return new ConfigOption("camera2.captureRequest.option." + key.getName());
    }
}
