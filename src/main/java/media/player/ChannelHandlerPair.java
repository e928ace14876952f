/*
 * Immutable holder that pairs an event channel with the stream handler feeding it, both stored
 * exactly as given.
 */
package media.player;

import events.EventChannel;

public final class ChannelHandlerPair {
    public final EventChannel channel;
    public final VideoEventStreamHandler handler;
    public ChannelHandlerPair(EventChannel channel, VideoEventStreamHandler handler){
        this.channel= channel;
        this.handler= handler;
    }
}
