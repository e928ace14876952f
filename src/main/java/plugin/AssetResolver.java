/*
 * Holds one asset loader in a final field.
 */
package plugin;

import assets.AssetLoader;

public class AssetResolver {
    public final AssetLoader loader;

    public AssetResolver(AssetLoader loader) {
        this.loader = loader;
    }
}
