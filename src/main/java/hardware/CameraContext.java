/*
 * Groups a camera's use-case registry with a monitor that can be reset.
 */
package hardware;

import tracking.UseCaseRegistry;

public class CameraContext {
    /**
     * Each context builds its own fresh registry and keeps it in a final field.
     */
    public final UseCaseRegistry registry = new UseCaseRegistry();
    public final Monitor monitor;

    public CameraContext(Monitor monitor) {
        this.monitor = monitor;
    }

    public interface Monitor {
        void reset();
    }
}
