/*
 * Serves both as a wrapper around a handler object and as a stream listener that links an event
 * channel to its output. On listen, it wraps the output, installs it as the sink of the wrapped
 * EventChannel and flushes. On cancel, it clears the sink and flushes. Both callbacks need
 * channelHandler to be a VideoEventStreamHandler whose own handler is an EventChannel.
 */
package media.player;

import channel.EventOutput;
import channel.Messenger;
import channel.StreamListener;
import events.EventChannel;
import messaging.ChannelSetup;

public final class VideoEventStreamHandler implements StreamListener {
    public final Object channelHandler;

    public VideoEventStreamHandler(Object channelHandler) {
        this.channelHandler= channelHandler;
    }

    public VideoEventStreamHandler(VideoEventStreamHandler wrapper) {
        this.channelHandler= wrapper;
    }

    public VideoEventStreamHandler(Messenger binaryMessenger, String instanceName) {
        String baseName = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        String suffix = "";
        // An empty instanceName adds no suffix, while "a" appends ".a" to the base name.
        if (instanceName.length() > 0) {
            suffix = ".".concat(instanceName);
        }
        String channelName = baseName+suffix;
        channelHandler =  new ChannelSetup(binaryMessenger, channelName, EventCodec.INSTANCE, 14);
    }

    @Override
    public void onListen(Object arguments, EventOutput events) {
        VideoEventStreamHandler streamHandler =  new VideoEventStreamHandler(events);
        VideoEventStreamHandler wrapper = (VideoEventStreamHandler) channelHandler;
        EventChannel eventChannel = (EventChannel) wrapper.channelHandler;
        eventChannel.sink = streamHandler;
        eventChannel.flush();
    }

    @Override
    public void onCancel() {
        EventChannel eventChannel = (EventChannel) ((VideoEventStreamHandler)channelHandler).channelHandler;
        eventChannel.sink = null;
        eventChannel.flush();
    }
}
