/*
 * Method reference that passes all six describing values unchanged to its base class and adds only
 * the G7.a_2 interface.
 */
package media.player;

public final class MethodReference extends S7.h_2 implements G7.a_2 {
    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
