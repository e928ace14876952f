/*
 * Callback pair for camera presence: one call carries a new camera list, the other an error.
 */
package camera.impl;

public interface PresenceObserver {
    void updateCameraList(Object cameras);

    void onError(Throwable t);
}
