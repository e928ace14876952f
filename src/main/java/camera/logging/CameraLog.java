/*
 * Static wrappers that write camera messages to the Android log at error and debug level.
 */
package camera.logging;

import android.util.Log;

public final class CameraLog {
    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
