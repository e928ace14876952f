/*
 * Packages one transformation-info delivery as a Runnable: run calls the callback with the info
 * captured at construction, so the same info is sent however late or often it runs.
 */
package app.camera;

import actions.TransformationCallback;

public class TransformationNotifier implements Runnable {
    public final TransformationCallback callback;
    public final TransformationInfo info;
    public final int kind;

    public TransformationNotifier(TransformationCallback callback, TransformationInfo info, int kind) {
        this.callback = callback;
        this.info = info;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onTransformationInfo(info);
    }
}
