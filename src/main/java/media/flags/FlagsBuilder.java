/*
 * Records int flags as the keys of a sparse boolean array.
 */
package media.flags;

import android.util.SparseBooleanArray;

/** Collects int flags. */
public final class FlagsBuilder {
    public final SparseBooleanArray flags;

    public FlagsBuilder(int capacity) {
        flags = new SparseBooleanArray(capacity);
    }

    public void add(int flag) {
        // Adding a flag twice leaves a single entry; the capacity is only a starting size.
        flags.put(flag, true);
    }
}
