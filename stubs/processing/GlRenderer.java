// Plain stand-in for the GL renderer: keeps its state and output surfaces, draws nothing.
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class GlRenderer {
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final List<Surface> outputSurfaces = new ArrayList<>();
    public Thread glThread;
    public int textureName;

    /** Makes the current thread the GL thread. */
    public void init(int textureName) {
        this.textureName = textureName;
        glThread = Thread.currentThread();
        initialized.set(true);
    }

    public void registerOutputSurface(Surface surface) {
        outputSurfaces.add(surface);
    }

    public void unregisterOutputSurface(Surface surface) {
        outputSurfaces.remove(surface);
    }

    public void render(SurfaceTexture texture) {
        texture.updateTexImage();
    }
}
