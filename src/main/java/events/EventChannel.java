/*
 * Buffers events in arrival order and drains them into the current sink whenever flush is called.
 */
package events;

import channel.EventOutput;

import java.util.ArrayDeque;

import media.player.VideoEventStreamHandler;

/** Queues events until a sink listens; the sink's handler wraps the EventOutput. */
public class EventChannel {
    /**
     * poll takes events from the head, so the sink receives them in the order they were queued.
     */
    public final ArrayDeque<Object> queue = new ArrayDeque<>();
    public VideoEventStreamHandler sink;

    /** Delivers the queued events, in order, to the current sink; keeps them while there is none. */
    public void flush() {
        // sink is checked on every pass, so while it is null the loop stops at once and every
        // event stays queued.
        while (sink != null && !queue.isEmpty()) {
            ((EventOutput) sink.channelHandler).success(queue.poll());
        }
    }
}
