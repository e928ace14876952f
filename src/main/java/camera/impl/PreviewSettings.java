/*
 * Use-case settings for a preview, holding the config snapshot they were built from in a final
 * field.
 */
package camera.impl;

public final class PreviewSettings implements UseCaseSettings {
    public final ConfigSnapshot config;

    public PreviewSettings(ConfigSnapshot config) {
        this.config = config;
    }
}
