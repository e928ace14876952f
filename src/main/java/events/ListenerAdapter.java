/*
 * Wraps one event listener in a final field; the listener may be null, since nothing checks it.
 */
package events;

/** Wraps a listener so that a registry can hold it. */
public final class ListenerAdapter {
    public final EventListener listener;

    public ListenerAdapter(EventListener listener) {
        this.listener = listener;
    }
}
