/*
 * Marker type for use-case settings that also carries the common capture-kind option key.
 */
package camera.impl;

public interface UseCaseSettings {
    ConfigOption CAPTURE_KIND = new ConfigOption("camera.useCase.captureKind");
}
