/*
 * Holds a state object along with the handler wrapper it was built with.
 */
package playback;

/** A state changed on any thread; applied holds the state last applied on the handler's thread. */
public class StateHolder {
    public final HandlerWrapper handler;
    public Object state;
    /**
     * Stays null until a StateUpdate runs.
     */
    public Object applied;

    public StateHolder(HandlerWrapper handler, Object state) {
        this.handler = handler;
        this.state = state;
    }
}
