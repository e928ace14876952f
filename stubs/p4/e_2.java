// Stand-in for the outside plugin binding that holds the asset lookup in Y.
package p4;

public class e_2 {
    public final Object Y;

    public e_2(Object assets) {
        this.Y = assets;
    }
}
