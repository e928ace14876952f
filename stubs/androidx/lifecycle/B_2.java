// Stand-in for the lifecycle library's observable data: f observes it forever.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class B_2 {
    public final List<F_2> observers = new ArrayList<>();

    public void f(A_2 observer) {
        observers.add(observer);
    }
}
