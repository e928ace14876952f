/*
 * Wraps the ChannelApi that messages posted by a page go through.
 */
package webview;

/** A channel a web page posts messages to. */
public class JavaScriptChannel {
    public final ChannelApi api;

    public JavaScriptChannel(ChannelApi api) {
        this.api = api;
    }
}
