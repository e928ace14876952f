/*
 * Singleton sentinel; the private constructor keeps INSTANCE as the only object, so checks compare
 * by identity.
 */
package lazy;

/** Marks a lazy value not created yet. */
public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
    }
}
