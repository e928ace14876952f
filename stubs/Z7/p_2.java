// Stand-in for the outside job key.
package Z7;

public final class p_2 {
    public static final J7.f Y = new J7.f() {
    };
}
