package bridge;

import messaging.MessageCodec;
import messaging.Messenger;
import webview.InstanceManager;

/** What the channel APIs share: the messenger, the instance manager and the codec. */
public class ApiRegistrar {
    public final Messenger messenger;
    public final InstanceManager instanceManager;
    public final MessageCodec codec;

    public ApiRegistrar(Messenger messenger, InstanceManager instanceManager, MessageCodec codec) {
        this.messenger = messenger;
        this.instanceManager = instanceManager;
        this.codec = codec;
    }

    public MessageCodec getCodec() {
        return codec;
    }
}
