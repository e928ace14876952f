/*
 * Holds an API registrar in a final field set at construction.
 */
package webview;

import bridge.ApiRegistrar;

public class ChannelApi {
    public final ApiRegistrar registrar;

    public ChannelApi(ApiRegistrar registrar) {
        this.registrar = registrar;
    }
}
