/*
 * The kind is fixed at construction but checked only on each call, so an unknown kind fails with
 * IllegalStateException on its first call.
 */
package app.handlers;

import app.channels.CallHandler;
import app.channels.CallResult;
import app.channels.IncomingCall;
import app.plugin.ReplyResult;

/** Method-call handlers by kind. Kind 3 serves "flutter/navigation": every call is answered null. */
public final class ChannelHandler implements CallHandler {
    public final int kind;

    public ChannelHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMethodCall(IncomingCall call, CallResult result) {
        // The result is cast to ReplyResult, which is what CallChannel passes; any other
        // CallResult fails the cast.
        switch (kind) {
            case 3:
                ((ReplyResult) result).sendSuccess(null);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
