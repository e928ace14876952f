/*
 * Unregisters a processor's output surface from its renderer once that output closes.
 */
package listeners;

import android.view.Surface;
import processing.SurfaceOutput;
import processing.SurfaceProcessor;

public class OutputCloseListener implements SurfaceOutput.CloseListener {
    public final int kind;
    public final SurfaceProcessor processor;
    public final SurfaceOutput output;

    public OutputCloseListener(int kind, SurfaceProcessor processor, SurfaceOutput output) {
        this.kind = kind;
        this.processor = processor;
        this.output = output;
    }

    @Override
    public void onClose() {
        // kind 1: the closed output's surface is found again by its request and unregistered.
        Surface surface = processor.outputSurfaces.remove(output);
        // remove returns null for an output that was never mapped or was already removed, so a
        // second close does nothing.
        if (surface != null) {
            // The map entry is removed first, so this output can no longer lead back to the
            // surface.
            processor.renderer.unregisterOutputSurface(surface);
        }
    }
}
