// Stand-in for the ad service's signal-collection webview.
package ads.signals;

public class SignalWebView {
}
