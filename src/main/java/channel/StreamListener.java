/*
 * Callback pair for a stream's listen and cancel events.
 */
package channel;

/** Told when the peer starts and stops listening to a stream. */
public interface StreamListener {
    /**
     * Receives the peer's arguments and the output that events are pushed into.
     */
    void onListen(Object arguments, EventOutput events);

    void onCancel();
}
