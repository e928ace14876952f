/*
 * Carries a requested resolution and the consumer that receives the surface. provideSurface hands
 * the surface straight to that consumer on the calling thread. The transformation fields start
 * null and are set from outside.
 */
package app.camera;

import actions.TransformationCallback;
import android.util.Size;
import android.view.Surface;
import java.util.function.Consumer;
import util.TaskExecutor;

/** A request for a surface of a given size; the requester's listener receives the surface. */
public class SurfaceRequest {
    public final Object lock = new Object();
    public final Size resolution;
    public final Consumer<Surface> requester;
    public TransformationCallback transformationCallback;
    public TaskExecutor transformationExecutor;
    public TransformationInfo transformationInfo;

    public SurfaceRequest(Size resolution, Consumer<Surface> requester) {
        this.resolution = resolution;
        this.requester = requester;
    }

    public void provideSurface(Surface surface, TaskExecutor executor, ResultListener resultListener) {
        // The consumer runs synchronously, so any exception it throws comes out of provideSurface.
        requester.accept(surface);
    }

    /** Implemented by the provider of the surface. */
    public interface ResultListener {
    }
}
