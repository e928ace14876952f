/*
 * Is told the new list of camera ids; CameraRegistry implements it.
 */
package camera.impl;

import java.util.List;

public interface CameraListListener {
    void onCamerasChanged(List<String> ids);
}
