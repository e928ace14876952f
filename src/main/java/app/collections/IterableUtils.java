/*
 * toList presizes its ArrayList through CollectionSizes and keeps duplicates; toSet uses a
 * LinkedHashSet, so duplicates collapse to their first position: [b, a, b] becomes {b, a}. Both
 * return new collections.
 */
package app.collections;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Copies of an iterable's elements, in iteration order. */
public final class IterableUtils {
    public static <T> List<T> toList(Iterable<T> items) {
        List<T> list = new ArrayList<>(CollectionSizes.sizeOrDefault(items));
        items.forEach(list::add);
        return list;
    }

    public static <T> Set<T> toSet(Iterable<T> items) {
        Set<T> set = new LinkedHashSet<>();
        items.forEach(set::add);
        return set;
    }
}
