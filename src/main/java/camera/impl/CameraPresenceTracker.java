/*
 * Fans camera events out to the registered listeners: each notify method calls every Listener in
 * registration order. The lists are CopyOnWriteArrayLists, so a listener may add or remove
 * listeners during a call without a ConcurrentModificationException; the change takes effect from
 * the next notification.
 */
package camera.impl;

import app.camera.CameraIdentity;
import app.camera.RefreshTrigger;

import camera.factory.CameraSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Tracks which cameras are present and tells its listeners of each change. */
public final class CameraPresenceTracker {
    public final AtomicBoolean active = new AtomicBoolean();
    public CameraSource cameraSource;
    public RefreshTrigger refreshTrigger;
    public List<CameraIdentity> knownCameras = new ArrayList<>();
    public CameraRegistry registry;
    public final List<CameraListListener> dependents = new CopyOnWriteArrayList<>();
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void onCameraAdded(String id) {
        // A listener that throws stops the loop, so the later listeners miss that event.
        for (Listener listener : listeners) {
            listener.onCameraAdded(id);
        }
    }

    public void onCameraRemoved(String id) {
        for (Listener listener : listeners) {
            listener.onCameraRemoved(id);
        }
    }

    /**
     * added and removed are passed on as given, not copied, so listeners see the caller's own
     * sets.
     */
    public void notifyChanged(Set<CameraIdentity> added, Set<CameraIdentity> removed) {
        for (Listener listener : listeners) {
            listener.onChanged(added, removed);
        }
    }

    public interface Listener {
        void onCameraAdded(String id);

        void onCameraRemoved(String id);

        void onChanged(Set<CameraIdentity> added, Set<CameraIdentity> removed);
    }
}
