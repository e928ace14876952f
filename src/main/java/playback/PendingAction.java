/*
 * A no-argument action that runs through execute.
 */
package playback;

public interface PendingAction {
    void execute();
}
