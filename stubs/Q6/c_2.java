// Stand-in for the outside asset lookup: the one assets.AssetLoader operation.
package Q6;

import assets.AssetLoader;

public class c_2 extends AssetLoader {
    public c_2(String root) {
        super(root);
    }

    public String b(String path) {
        return getLookupKeyForAsset(path);
    }
}
