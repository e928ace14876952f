// Stand-in for kotlin.ResultKt (no kotlin-stdlib here).
package kotlin;

public final class ResultKt {
    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
