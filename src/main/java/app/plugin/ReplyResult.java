/*
 * CallChannel's implementation encodes success and error as JSON replies and answers
 * not-implemented with a null reply.
 */
package app.plugin;

import app.channels.CallResult;

/** The reply to one method call. */
public interface ReplyResult extends CallResult {
    void sendSuccess(Object result);

    void sendError(String code, String message, Object details);

    void sendNotImplemented();
}
