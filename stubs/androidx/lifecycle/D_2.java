// Stand-in for the lifecycle library's lifecycle owner: n gives its lifecycle.
package androidx.lifecycle;

public interface D_2 {
    E_2 n();
}
