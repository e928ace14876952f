/*
 * Keeps listeners in insertion order; add allows duplicates and always returns true.
 */
package observing;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<Object> listeners = new ArrayList<>();

    public boolean add(Object listener) {
        return listeners.add(listener);
    }
}
