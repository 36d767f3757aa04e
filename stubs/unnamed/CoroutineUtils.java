package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Stand-in for Kotlin's coroutine helpers under one of their renamed names. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Job jobOf(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
