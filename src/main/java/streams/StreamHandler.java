/*
 * Mutable slot for the current event sink, set and cleared from outside.
 */
package streams;

import messaging.EventSink;

/** The event stream to the peer; eventSink is null while nobody listens. */
public class StreamHandler {
    public EventSink eventSink;
}
