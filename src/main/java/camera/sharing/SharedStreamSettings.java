/*
 * Use-case settings for stream sharing, holding the config snapshot they were built from in a
 * final field.
 */
package camera.sharing;

import camera.impl.ConfigSnapshot;
import camera.impl.UseCaseSettings;

public final class SharedStreamSettings implements UseCaseSettings {
    public final ConfigSnapshot config;

    public SharedStreamSettings(ConfigSnapshot config) {
        this.config = config;
    }
}
