/*
 * A config builder that can also produce the finished UseCaseSettings for its use case.
 */
package camera.impl;

import app.camera.ConfigBuilder;

public interface UseCaseSettingsBuilder extends ConfigBuilder {
    UseCaseSettings createSettings();
}
