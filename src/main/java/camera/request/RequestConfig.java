/*
 * Pairs a request's int kind with the config snapshot it uses; both are set once in the
 * constructor.
 */
package camera.request;

import camera.impl.ConfigSnapshot;

public final class RequestConfig {
    public final int kind;
    public final ConfigSnapshot config;

    public RequestConfig(int kind, ConfigSnapshot config) {
        this.kind = kind;
        this.config = config;
    }
}
