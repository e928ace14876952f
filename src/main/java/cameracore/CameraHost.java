/*
 * A camera host exposes a controller, which accepts host callbacks.
 */
package cameracore;

public interface CameraHost {
    Controller getController();

    interface Controller {
        void addCallback(HostCallback callback);
    }
}
