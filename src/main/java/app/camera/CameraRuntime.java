/*
 * A mutable holder with no constructor logic: each field stays null until assigned, and nothing
 * here checks that any is set.
 */
package app.camera;

import android.os.HandlerThread;
import hardware.CameraContext;
import java.util.concurrent.Executor;

/** The running camera: its context, its scheduler thread and the executor camera work runs on. */
public class CameraRuntime {
    public CameraContext cameraContext;
    public HandlerThread schedulerThread;
    public Executor executor;
}
