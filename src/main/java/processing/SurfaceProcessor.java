/*
 * State of a surface processor: its executor, GL renderer, handler, a map of outputs to their
 * surfaces and an input count. Every frame signalled by a texture it listens to is rendered at
 * once.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import app.camera.TransformationInfo;
import java.util.HashMap;
import java.util.Map;
import util.TaskExecutor;

/** Draws the frames of its input surfaces into its output surfaces through the renderer. */
public class SurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final TaskExecutor executor;
    public final GlRenderer renderer;
    public final Handler handler;
    /**
     * Maps each output to its Surface; OutputCloseListener removes the entry and unregisters the
     * surface when the output closes. A HashMap is not thread-safe, so every access should stay on
     * one thread.
     */
    public final Map<SurfaceOutput, Surface> outputSurfaces = new HashMap<>();
    /**
     * Starts at 0.
     */
    public int inputSurfaceCount;
    public TransformationInfo transformationInfo;

    public SurfaceProcessor(TaskExecutor executor, GlRenderer renderer, Handler handler) {
        this.executor = executor;
        this.renderer = renderer;
        this.handler = handler;
    }

    /**
     * Renders inline on the callback's thread, passing along the texture that signalled the frame.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        renderer.render(texture);
    }
}
