/*
 * Ties one surface request to the SurfaceTexture and Surface created for it, together with the
 * processor that owns them. All four references are final and set at construction.
 */
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import app.camera.SurfaceRequest;

/** The processor's side of an input surface it provided. */
public class InputSurfaceCallback implements SurfaceRequest.ResultListener {
    public final SurfaceProcessor processor;
    public final SurfaceRequest request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public InputSurfaceCallback(SurfaceProcessor processor, SurfaceRequest request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }
}
