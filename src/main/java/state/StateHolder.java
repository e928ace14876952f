/*
 * update overwrites state without any check, so a null value is stored too.
 */
package state;

/** Holds the latest state. */
public class StateHolder {
    public Object state;

    public void update(Object state) {
        this.state = state;
    }
}
