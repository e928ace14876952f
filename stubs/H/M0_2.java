// Stand-in for the outside camera surface config.
package H;

public class M0_2 {
    public final Spec c;

    public M0_2(Spec c) {
        this.c = c;
    }

    public interface Spec {
        /** The stream use case. */
        long a();
    }
}
