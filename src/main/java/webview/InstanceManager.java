/*
 * Tracks which objects the peer knows and the numeric identifier each one has.
 */
package webview;

import java.util.IdentityHashMap;
import java.util.Map;

/** The instances known to the peer, each with the identifier the peer knows it by. */
public class InstanceManager {
    /**
     * Keys compare by identity, so two equal but distinct objects are separate entries, and a
     * lookup needs the same reference.
     */
    public final Map<Object, Long> instances = new IdentityHashMap<>();

    public boolean containsInstance(Object instance) {
        return instances.containsKey(instance);
    }

    /** The peer's identifier of the instance, or null when the manager does not hold it. */
    public Long getIdentifier(Object instance) {
        return instances.get(instance);
    }
}
