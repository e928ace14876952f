package webview;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** The instances known to the peer. */
public class InstanceManager {
    public final Set<Object> instances = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean containsInstance(Object instance) {
        return instances.contains(instance);
    }
}
