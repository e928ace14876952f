// Stand-in for device-side camera info.
package u;

public class a0_2 {
    public final v.h_2 m;

    public a0_2(v.h_2 m) {
        this.m = m;
    }
}
