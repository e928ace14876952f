// Stand-in for the outside bound method reference: receiver Y, owner class, method name and signature.
package S7;

import java.util.Objects;

public class h_2 implements G7.a_2 {
    public final int arity;
    public final Object Y;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;

    public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.arity = arity;
        this.Y = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof h_2)) {
            return false;
        }
        h_2 r = (h_2) o;
        return Objects.equals(Y, r.Y) && owner.equals(r.owner) && name.equals(r.name) && signature.equals(r.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Y, owner, name, signature);
    }
}
