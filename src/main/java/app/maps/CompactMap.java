/*
 * get and put go straight to the ArrayMap. AbstractMap builds every other operation, such as size
 * and containsKey, on entrySet, which returns the ArrayMap's own entry set. The capacity only
 * presizes the ArrayMap.
 */
package app.maps;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

/** A memory-compact map, kept in the platform's array map. */
public final class CompactMap extends AbstractMap<Object, Object> {
    private final ArrayMap<Object, Object> entries;

    public CompactMap(int capacity) {
        entries = new ArrayMap<>(capacity);
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
