// Stand-in for the lifecycle library's lifecycle: j adds an observer.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class E_2 {
    public final List<C_2> observers = new ArrayList<>();

    public void j(C_2 observer) {
        observers.add(observer);
    }
}
