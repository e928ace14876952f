/*
 * The private constructor keeps INSTANCE the only instance, so identity checks against it work.
 */
package app.state;

/** The shared empty-result marker. */
public final class EmptyResult {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
