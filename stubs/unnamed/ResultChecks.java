package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for Kotlin's Result and Job helpers under their renamed name, as state machines call them. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Rethrows the failure a resumed continuation carries. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static boolean isActive(CoroutineContext context) {
        return kotlinx.coroutines.JobKt.isActive(context);
    }
}
