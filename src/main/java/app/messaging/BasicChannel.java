/*
 * Adds nothing to MessageChannel: it passes every argument on unchanged and only fixes the codec
 * to a JsonMessageFormat.
 */
package app.messaging;

import app.channels.ByteMessenger;
import app.channels.JsonMessageFormat;

import channels.MessageChannel;

public class BasicChannel extends MessageChannel {
    public BasicChannel(ByteMessenger messenger, String name, JsonMessageFormat codec, Object taskQueue, int kind) {
        super(messenger, name, codec, taskQueue, kind);
    }
}
