/*
 * A marker type for call replies; ReplyResult adds the reply methods.
 */
package app.channels;

public interface CallResult {
}
