/*
 * Attaches the player API handler to a messenger channel whose name is built from a fixed base.
 */
package media.player;

import messaging.Messenger;

/** Sets the handler of the player API's channel; a null api clears it. */
public final class ChannelRegistrar {
    public static final String CHANNEL = "media.player.VideoPlayerApi";

    public static void register(W6.f messenger, Messenger.Handler api, String suffix) {
        // An empty suffix gives the bare base name; the suffix "v2" gives
        // media.player.VideoPlayerApi.v2.
        messenger.setMessageHandler(suffix.isEmpty() ? CHANNEL : CHANNEL + "." + suffix, api);
    }
}
