// Stand-in for kotlin.Result (no kotlin-stdlib here): a boxed success value or Failure.
package kotlin;

/**
 * Neither class overrides equals here; Kotlin's compare their wrapped values instead.
 */
public final class Result {
    private final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public Object unbox_impl() {
        return value;
    }

    public static final class Failure {
        public final Throwable exception;

        Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
