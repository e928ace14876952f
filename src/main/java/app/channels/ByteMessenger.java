/*
 * A Messenger in the channels package; it adds no methods of its own.
 */
package app.channels;

public interface ByteMessenger extends messaging.Messenger {
}
