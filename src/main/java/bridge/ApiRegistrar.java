/*
 * Shares a messenger and an instance manager with the channel APIs and supplies their codec.
 * Before encoding, identify replaces each value the manager holds with its Long identifier and
 * recurses into collections; decoding is plain JSON.
 */
package bridge;

import app.channels.JsonMessageFormat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import messaging.MessageCodec;
import messaging.Messenger;
import webview.InstanceManager;

/** What the channel APIs share: the messenger, the instance manager and the codec. */
public class ApiRegistrar {
    public final Messenger messenger;
    public final InstanceManager instanceManager;
    /** JSON as JsonMessageFormat writes it, except that an instance the manager holds is written as its identifier. */
    public final MessageCodec codec = new JsonMessageFormat() {
        @Override
        public ByteBuffer encodeMessage(Object message) {
            // identify reads instanceManager only when a message is encoded, which is after the
            // constructor has set it.
            return super.encodeMessage(identify(message));
        }
    };

    public ApiRegistrar(Messenger messenger, InstanceManager instanceManager) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
    }

    public MessageCodec getCodec() {
        return codec;
    }

    private Object identify(Object value) {
        Long identifier = instanceManager.getIdentifier(value);
        if (identifier != null) {
            return identifier;
        }
        if (value instanceof Collection) {
            // Collections, sets included, become lists and so encode as JSON arrays: [a held view
            // with id 3, "x"] becomes [3, "x"]. Maps are not recursed into.
            List<Object> items = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                items.add(identify(item));
            }
            return items;
        }
        return value;
    }
}
