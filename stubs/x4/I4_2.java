// Stand-in for the outside builder of an enum's entries list.
package x4;

public final class I4_2 {
    /** The entries in declaration order. */
    public static M7.a_2 a(Enum<?>[] values) {
        return new H7.d_2(values);
    }
}
