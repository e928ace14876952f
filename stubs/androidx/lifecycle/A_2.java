// Stand-in for the lifecycle library's source wrapper: a source with the observer it forwards to.
package androidx.lifecycle;

public class A_2 implements F_2 {
    public final B_2 a;
    public final F_2 b;

    public A_2(B_2 source, F_2 observer) {
        a = source;
        b = observer;
    }

    @Override
    public void onChanged(Object value) {
        b.onChanged(value);
    }
}
