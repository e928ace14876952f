/*
 * onCamerasChanged replaces cameraIds with a new copy, so later edits to the caller's list do not
 * show here.
 */
package camera.impl;

import java.util.ArrayList;
import java.util.List;

/** The ids of the cameras in use. */
public final class CameraRegistry implements CameraListListener {
    public List<String> cameraIds = new ArrayList<>();

    @Override
    public void onCamerasChanged(List<String> ids) {
        cameraIds = new ArrayList<>(ids);
    }
}
