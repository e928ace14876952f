/*
 * Unchecked exception for channel errors: the message goes to the superclass, while the code and
 * details go to fields.
 */
package webview;

/** An error reported across a platform channel: a code, a message and details. */
public class ChannelError extends RuntimeException {
    public final String code;
    /**
     * Untyped, and may be null.
     */
    public final Object details;

    public ChannelError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
