/*
 * A binding that reports the lifecycle owner it is tied to, typed as D_2.
 */
package cameracore;

import androidx.lifecycle.D_2;

public interface LifecycleBinding {
    D_2 getOwner();
}
