// Stand-in for the lifecycle library's source map: c puts a source's wrapper if absent.
package androidx.lifecycle;

import java.util.HashMap;

public class G_2 extends HashMap<B_2, A_2> {
    public A_2 c(B_2 source, A_2 wrapper) {
        return putIfAbsent(source, wrapper);
    }
}
