// Stand-in for the ad SDK's logger: writes to android.util.Log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class fh {
    public static void M(String message, String text) {
        Log.i(message, text);
    }
}
