/*
 * Every command goes to one single-thread ExecutorService, so camera work runs one task at a time,
 * in the order it was submitted.
 */
package app.camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs camera work on one background thread. */
public class CameraExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService service = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
