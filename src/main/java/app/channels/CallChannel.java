/*
 * Bridges a byte messenger and a call handler: setHandler registers a lambda under the channel
 * name that decodes each message with the codec and hands the handler a ReplyResult bound to that
 * message's reply.
 */
package app.channels;

import app.plugin.ReplyResult;

/** A named method channel: incoming calls are decoded and handed to the handler. */
public class CallChannel {
    public final ByteMessenger messenger;
    public final String name;
    public final JsonCallCodec codec;
    public final Object taskQueue;

    public CallChannel(ByteMessenger messenger, String name, JsonCallCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    /** Registers the handler with the messenger for this channel; null removes it. */
    public void setHandler(CallHandler handler) {
        // Decoding happens before the handler runs, so a message that is not a JSON object throws
        // there and the handler never sees it.
        messenger.setMessageHandler(name, handler == null ? null : (message, reply) ->
                handler.onMethodCall(codec.decodeCall(message), new ReplyResult() {
                    @Override
                    public void sendSuccess(Object result) {
                        reply.reply(codec.encodeSuccess(result));
                    }

                    @Override
                    public void sendError(String code, String message, Object details) {
                        reply.reply(codec.encodeError(code, message, details));
                    }

                    @Override
                    public void sendNotImplemented() {
                        // Not-implemented is answered with a null reply instead of an encoded
                        // array.
                        reply.reply(null);
                    }
                }));
    }
}
