// Stand-in for the ad service's flag table: signal-webview on/off and its retry limit.
package com.google.android.gms.internal.ads;

public final class f7_2 {
    public static final b7_2 u9 = new b7_2(Boolean.TRUE);
    public static final b7_2 v9 = new b7_2(3);
}
