/*
 * Registry state for a camera's use cases: named entries, pending and attached sets, listeners and
 * a count.
 */
package tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The use cases known to a camera; guarded by lock. */
public class UseCaseRegistry {
    /**
     * None of these collections is thread-safe, so every read and write should hold this lock;
     * count starts at 0.
     */
    public final Object lock = new Object();
    public final Map<String, Object> entries = new HashMap<>();
    public final Set<Object> pending = new HashSet<>();
    public final List<Object> listeners = new ArrayList<>();
    public final Set<Object> attached = new HashSet<>();
    public int count;
}
