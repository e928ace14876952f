// Stand-in for the ad service's webview-ready callback: success with the webview, or failure.
package com.google.android.gms.internal.ads;

public interface Cv {
    void p(Object webView);

    void t(Throwable error);
}
