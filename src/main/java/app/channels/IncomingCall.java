/*
 * One decoded method call: its name and its arguments, either of which may be null.
 */
package app.channels;

public final class IncomingCall {
    public final String method;
    public final Object arguments;

    public IncomingCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
