package unnamed;

import kotlin.Result;

/** Stand-in for Kotlin's Result helpers under a renamed name: the exception of a failed result. */
public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
