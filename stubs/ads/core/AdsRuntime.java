// Stand-in for the ad service's runtime: its error tracker logs.
package ads.core;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorTracker errorTracker = new ErrorTracker();

    public static final class ErrorTracker {
        public void track(String where, Throwable error) {
            Log.e("Ads", where, error);
        }
    }
}
