/*
 * Adapts a message-channel reply into a call on a ReplyCallback.
 */
package handlers;

import channels.MessageChannel;
import replies.ReplyCallback;

public class ReplyHandler implements MessageChannel.Reply {
    public final int kind;
    public final ReplyCallback callback;

    public ReplyHandler(int kind, ReplyCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * The decoded reply object is passed to the callback unchanged, and nothing else happens.
     */
    @Override
    public void reply(Object reply) {
        // kind 6: the reply goes to the callback.
        callback.invoke(reply);
    }
}
