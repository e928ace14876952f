// Stand-in for the lifecycle library's data observer.
package androidx.lifecycle;

public interface F_2 {
    void onChanged(Object value);
}
