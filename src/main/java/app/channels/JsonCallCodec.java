/*
 * Turns call messages into IncomingCall objects and results into reply buffers; JsonMessageFormat
 * does the byte conversion.
 */
package app.channels;

import java.nio.ByteBuffer;

import org.json.JSONArray;
import org.json.JSONObject;

/** Method calls as JSON {"method", "args"}; replies as [result] or [code, message, details]. */
public final class JsonCallCodec {
    public static final JsonCallCodec INSTANCE = new JsonCallCodec();

    public IncomingCall decodeCall(ByteBuffer message) {
        // The message must decode to a JSON object; anything else fails the cast.
        JSONObject call = (JSONObject) JsonMessageFormat.INSTANCE.decodeMessage(message);
        Object args = call.opt("args");
        // A missing "method" gives a null method, and an absent or JSON-null "args" gives null
        // arguments.
        return new IncomingCall(call.optString("method", null), args == JSONObject.NULL ? null : args);
    }

    public ByteBuffer encodeSuccess(Object result) {
        // JSONObject.wrap turns null into JSONObject.NULL, so a null result is sent as [null].
        return JsonMessageFormat.INSTANCE.encodeMessage(new JSONArray().put(JSONObject.wrap(result)));
    }

    public ByteBuffer encodeError(String code, String message, Object details) {
        return JsonMessageFormat.INSTANCE.encodeMessage(new JSONArray().put(code)
                .put(JSONObject.wrap(message)).put(JSONObject.wrap(details)));
    }
}
