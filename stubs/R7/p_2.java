// Stand-in for the outside two-argument function type.
package R7;

public interface p_2 {
    Object g(Object p0, Object p1);
}
