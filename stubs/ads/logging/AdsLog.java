// Stand-in for the ad service's logger: writes to android.util.Log.
package ads.logging;

import android.util.Log;

public final class AdsLog {
    public static void logInfo(String message) {
        Log.i("Ads", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
