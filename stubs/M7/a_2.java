// Stand-in for the outside list of an enum's entries.
package M7;

import java.util.List;

public interface a_2<E> extends List<E> {
}
