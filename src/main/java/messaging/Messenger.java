/*
 * Callbacks deal in raw bytes: Reply takes the reply buffer, and Handler gets each incoming buffer
 * along with a way to answer.
 */
package messaging;

import java.nio.ByteBuffer;

/** The binary messenger: sends messages on named channels and routes incoming ones to handlers. */
public interface Messenger {
    /**
     * reply may be null when no answer is wanted, which is what MessageChannel.send passes.
     */
    void send(String channel, ByteBuffer message, Reply reply);

    /** A null handler clears the channel. */
    void setMessageHandler(String channel, Handler handler);

    interface Reply {
        void reply(ByteBuffer reply);
    }

    interface Handler {
        void onMessage(ByteBuffer message, Reply reply);
    }
}
