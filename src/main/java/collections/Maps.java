/*
 * Builds a map from pairs, keeping the order in which the pairs are given.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;
import tuples.Pair;

public final class Maps {
    /** Each pair's first maps to its second, in order. */
    public static Map<Object, Object> of(Pair... pairs) {
        // With LinkedHashMap, a repeated first key keeps its first position but takes the last
        // value, so (a,1) then (a,2) gives {a=2}.
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
