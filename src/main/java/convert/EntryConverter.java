/*
 * Turns a key-value entry into a two-element list.
 */
package convert;

import java.util.Arrays;

import model.Entry;

/** Converts an entry to the list form a channel carries: [key, value]. */
public final class EntryConverter {
    public static Object convert(Entry entry) {
        // Arrays.asList returns a fixed-size list, and a null value stays as a null second
        // element.
        return Arrays.asList(entry.key, entry.value);
    }
}
