/*
 * A live view, not a copy: get maps index i to size - 1 - i, so in a 3-element list index 0 reads
 * element 2.
 */
package app.collections;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

/** A reversed view of a list: the last element comes first. */
public final class ReversedList<T> extends AbstractList<T> {
    private final List<T> list;

    public ReversedList(List<T> list) {
        this.list = list;
    }

    @Override
    public T get(int index) {
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Iterator<T> iterator() {
        // Starting the list iterator at size puts the cursor past the last element, so the first
        // call to previous returns that element.
        return new ReversedIterator<>(list.listIterator(list.size()));
    }
}
