/*
 * Binds a channel name and a codec to a messenger, so callers send objects rather than bytes and
 * get decoded replies back.
 */
package channels;

import messaging.MessageCodec;
import messaging.Messenger;

/** A named message channel: messages are encoded by the codec and replies decoded by it. */
public class MessageChannel {
    public final Messenger messenger;
    public final String name;
    public final MessageCodec codec;
    public final Object taskQueue;
    public final int kind;

    public MessageChannel(Messenger messenger, String name, MessageCodec codec, Object taskQueue, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
        this.kind = kind;
    }

    public void send(Object message, Reply reply) {
        // Encoding runs before the messenger call, so a codec failure throws here and nothing is
        // sent. A null reply passes null on to the messenger; otherwise the reply bytes are
        // decoded with the same codec before they reach the caller.
        messenger.send(name, codec.encodeMessage(message),
                reply == null ? null : bytes -> reply.reply(codec.decodeMessage(bytes)));
    }

    /**
     * Receives the reply after the codec has decoded it.
     */
    public interface Reply {
        void reply(Object reply);
    }
}
