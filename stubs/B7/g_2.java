// Stand-in for the outside player session.
package B7;

import media.core.PlayerConfig;
import media.player.ChannelHandlerPair;
import media.player.PlayerOptions;

public class g_2 {
    public final ChannelHandlerPair handlers;
    public final PlayerConfig config;
    public final PlayerOptions options;
    public final Object extra;
    public final e_2 builder;

    public g_2(ChannelHandlerPair handlers, PlayerConfig config, PlayerOptions options, Object extra, e_2 builder) {
        this.handlers = handlers;
        this.config = config;
        this.options = options;
        this.extra = extra;
        this.builder = builder;
    }
}
