/*
 * getLookupKeyForAsset joins root and asset with the platform separator: root "assets" and asset
 * "icons/a.png" give "assets/icons/a.png" where the separator is /.
 */
package assets;

import java.io.File;

/** Finds packaged assets: an asset's lookup key is its path under the assets root. */
public class AssetLoader {
    public final String root;

    public AssetLoader(String root) {
        this.root = root;
    }

    public String getLookupKeyForAsset(String asset) {
        return root + File.separator + asset;
    }
}
