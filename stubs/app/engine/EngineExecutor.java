// Stand-in for the engine side of the platform channels: delivers each message to its channel's handler.
package app.engine;

import app.channels.ByteMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class EngineExecutor implements ByteMessenger {
    private final Map<String, Handler> handlers = new HashMap<>();

    @Override
    public void send(String channel, ByteBuffer message, Reply reply) {
        Handler handler = handlers.get(channel);
        Reply sink = reply == null ? bytes -> { } : reply;
        if (handler == null) {
            sink.reply(null);
        } else {
            handler.onMessage(message, sink);
        }
    }

    @Override
    public void setMessageHandler(String channel, Handler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }
}
