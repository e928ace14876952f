/*
 * Static helper that logs a media error together with its cause.
 */
package media.log;

import android.util.Log;

public final class MediaLog {
    public static void reportError(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
