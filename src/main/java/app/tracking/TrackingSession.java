/*
 * allowedKeys is a HashSet, and includes is plain contains, so keys match by equals and hashCode.
 */
package app.tracking;

import java.util.HashSet;

public final class TrackingSession {
    public final KeySet allowedKeys = new KeySet();

    public static final class KeySet extends HashSet<Object> {
        public boolean includes(Object key) {
            return contains(key);
        }
    }
}
