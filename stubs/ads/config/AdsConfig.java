// Stand-in for the ad service's configuration: flag values, defaults unless set.
package ads.config;

import com.google.android.gms.internal.ads.b7_2;

import java.util.HashMap;

public final class AdsConfig {
    public static final AdsConfig shared = new AdsConfig();
    public final Flags flags = new Flags();

    public static final class Flags extends HashMap<b7_2, Object> {
        public Object read(b7_2 key) {
            return getOrDefault(key, key.defaultValue);
        }
    }
}
