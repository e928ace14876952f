/*
 * Two option keys that identify a use case's target, one by class and one by name.
 */
package camera.internal;

import camera.impl.ConfigOption;

public interface TargetOptions {
    ConfigOption TARGET_CLASS = new ConfigOption("camera.target.class");
    ConfigOption TARGET_NAME = new ConfigOption("camera.target.name");
}
