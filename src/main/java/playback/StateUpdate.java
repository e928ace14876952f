/*
 * Runnable that records a new state as the applied one at the moment it runs.
 */
package playback;

public class StateUpdate implements Runnable {
    public final StateHolder holder;
    public final Object newState;
    public final int kind;

    public StateUpdate(StateHolder holder, Object newState, int kind) {
        this.holder = holder;
        this.newState = newState;
        this.kind = kind;
    }

    /**
     * The assignment happens when run is called, so posting this runnable to a handler delays the
     * change until that handler runs it.
     */
    @Override
    public void run() {
        // kind 1: applies the new state.
        holder.applied = newState;
    }
}
