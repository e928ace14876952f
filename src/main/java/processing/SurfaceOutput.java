/*
 * An output whose Surface is fetched with an executor and a listener that is told when the output
 * closes.
 */
package processing;

import android.view.Surface;
import util.TaskExecutor;

public interface SurfaceOutput {
    Surface getSurface(TaskExecutor executor, CloseListener listener);

    interface CloseListener {
        void onClose();
    }
}
