/*
 * A MessageChannel that has no task queue and takes the channel package's messenger type.
 */
package messaging;

import channels.MessageChannel;

/** A named event channel on the messenger; events are encoded by the codec. */
public class ChannelSetup extends MessageChannel {
    public ChannelSetup(channel.Messenger messenger, String name, MessageCodec codec, int kind) {
        // The channel Messenger extends the messaging Messenger, so the parent accepts it;
        // taskQueue is null.
        super(messenger, name, codec, null, kind);
    }
}
