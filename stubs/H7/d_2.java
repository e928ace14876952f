// Stand-in for the outside read-only list over an array of enum entries.
package H7;

import java.util.AbstractList;

public class d_2 extends AbstractList<Object> implements M7.a_2<Object> {
    private final Object[] entries;

    public d_2(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }
}
