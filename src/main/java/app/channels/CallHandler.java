/*
 * Handles one decoded call; CallChannel passes a ReplyResult as the result.
 */
package app.channels;

public interface CallHandler {
    void onMethodCall(IncomingCall call, CallResult result);
}
