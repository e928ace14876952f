/*
 * Holds one key object, fixed at construction, for ConsentController's registry.
 */
package app.tracking;

public final class TrackingEntry {
    public final Object key;

    public TrackingEntry(Object key) {
        this.key = key;
    }
}
