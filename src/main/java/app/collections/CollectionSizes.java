/*
 * Gives IterableUtils.toList its starting capacity: a 3-element list yields 3, and a plain
 * iterable yields 10.
 */
package app.collections;

import java.util.Collection;

public final class CollectionSizes {
    /** A collection's size, or 10 for any other iterable: a starting capacity. */
    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10;
    }
}
