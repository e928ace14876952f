// Outside string helper (not an ad stand-in): each call is a form of an app.camera.Helpers builder.
package com.google.android.gms.internal.ads;

import app.camera.Helpers;

public final class R1_2 {
    public static String l(StringBuilder builder, String x, String y, String z) {
        return Helpers.appendTwoStrings(builder.append(x), y, z);
    }

    public static String j(String text, int value) {
        return Helpers.appendIntTo(value, text, new StringBuilder());
    }
}
