// Stand-in for the outside iterator over an H7.d_2.
package H7;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterator<Object> {
    private final d_2 list;
    private int index;

    public a_2(d_2 list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
