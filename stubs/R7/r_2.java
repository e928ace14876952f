// Stand-in for the outside four-argument function type.
package R7;

public interface r_2 {
    Object h(Object p0, Object p1, Object p2, Object p3);
}
