/*
 * Has a single method, so a lambda can serve as the trigger.
 */
package app.camera;

/** Asks for a fresh reading of camera presence. */
public interface RefreshTrigger {
    void refresh();
}
