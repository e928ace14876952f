/*
 * Declares the shared option key that holds a use case's output mode.
 */
package camera.impl;

public interface OutputSettings {
    ConfigOption OUTPUT_MODE = new ConfigOption("camera.output.mode");
}
