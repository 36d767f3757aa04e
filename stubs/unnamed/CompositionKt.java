package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for coroutines' ensureActive(context) under the merged class name its callers use. */
public final class CompositionKt {
    private CompositionKt() {
    }

    public static void ensureActive(CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
