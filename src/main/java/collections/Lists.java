/*
 * Builds a mutable ArrayList copy of varargs items, unlike the fixed-size view that Arrays.asList
 * returns.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Lists {
    public static List<Object> of(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
