/*
 * Delivers transformation info to a surface processor: each onTransformationInfo call overwrites
 * the processor's transformationInfo, so only the latest info is kept. TransformationNotifier
 * wraps such a call in a Runnable so it can run on an executor.
 */
package actions;

import app.camera.SurfaceRequest;
import app.camera.TransformationInfo;
import processing.SurfaceProcessor;

public class TransformationCallback {
    public final int kind;
    public final SurfaceProcessor processor;
    public final SurfaceRequest request;

    public TransformationCallback(int kind, SurfaceProcessor processor, SurfaceRequest request) {
        this.kind = kind;
        this.processor = processor;
        this.request = request;
    }

    public void onTransformationInfo(TransformationInfo info) {
        // kind 11: the processor keeps the info of its input surface.
        processor.transformationInfo = info;
    }
}
