// Stand-in for the lifecycle library's lifecycle observer.
package androidx.lifecycle;

public interface C_2 {
}
