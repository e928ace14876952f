// Stand-in for the outside safe collector: v0 is the context it collects in.
package d8;

public class l_2 {
    public final Context v0;

    public l_2(Context v0) {
        this.v0 = v0;
    }

    public interface Context {
        /** The element for key, or null. */
        J7.e_2 r(J7.f key);
    }
}
