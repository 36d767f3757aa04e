package unnamed;

import kotlin.Result;

/** Stand-in for Kotlin's Result helpers under a renamed name: a failed result and its exception. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** The failed result that carries the exception, as continuations are resumed with it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
