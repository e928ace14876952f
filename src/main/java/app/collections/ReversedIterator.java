/*
 * hasNext and next map to hasPrevious and previous, so a delegate started at a list's end yields
 * the elements last to first. remove is not overridden, so it throws
 * UnsupportedOperationException.
 */
package app.collections;

import java.util.Iterator;
import java.util.ListIterator;

/** Walks a list iterator backwards. */
public final class ReversedIterator<T> implements Iterator<T> {
    public final ListIterator<T> delegate;

    public ReversedIterator(ListIterator<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public T next() {
        return delegate.previous();
    }
}
