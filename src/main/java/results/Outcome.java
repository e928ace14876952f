/*
 * Wraps one untyped value, which may be null, in a final field.
 */
package results;

/** The raw value of a finished call: a success value or a failure. */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }
}
