// Stand-in for the outside no-argument function type.
package R7;

public interface a_2 {
    Object b();
}
