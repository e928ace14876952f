/*
 * Converts between objects and UTF-8 JSON text held in direct buffers; decodeMessage reads back
 * what encodeMessage writes, and the other codecs here build on both.
 */
package app.channels;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import messaging.MessageCodec;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Messages as UTF-8 JSON text; null travels as no bytes. */
public class JsonMessageFormat implements MessageCodec {
    public static final JsonMessageFormat INSTANCE = new JsonMessageFormat();

    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        Object wrapped = JSONObject.wrap(message);
        // A bare string would print unquoted, which is not valid JSON, so it is quoted: hi becomes
        // "hi".
        String text = wrapped instanceof String ? JSONObject.quote((String) wrapped) : String.valueOf(wrapped);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length).order(ByteOrder.nativeOrder());
        // put leaves the position at the end of the buffer; decodeMessage rewinds first, so it
        // still reads every byte.
        buffer.put(bytes);
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        // Rewinding means the buffer is read from its start up to its limit, whatever its current
        // position.
        message.rewind();
        byte[] bytes = new byte[message.remaining()];
        message.get(bytes);
        try {
            // nextValue parses only the first JSON value in the text.
            Object value = new JSONTokener(new String(bytes, StandardCharsets.UTF_8)).nextValue();
            return value == JSONObject.NULL ? null : value;
        } catch (JSONException e) {
            // Malformed text comes out as IllegalArgumentException, with the JSON error as its
            // cause.
            throw new IllegalArgumentException("Invalid JSON", e);
        }
    }
}
