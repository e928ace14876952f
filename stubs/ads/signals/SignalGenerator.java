// Stand-in for the ad service's signal generator: the state the webview callbacks update.
package ads.signals;

import ads.reporting.PingReporter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class SignalGenerator {
    public final PingReporter.Sink reporter;
    public final Runnable webViewLoader;
    public final AtomicInteger retryCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public SignalGenerator(PingReporter.Sink reporter, Runnable webViewLoader) {
        this.reporter = reporter;
        this.webViewLoader = webViewLoader;
    }

    public void initializeWebView() {
        webViewLoader.run();
    }
}
