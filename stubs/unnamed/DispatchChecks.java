package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for coroutines' dispatcher check under the merged class name its callers use. */
public final class DispatchChecks {
    private DispatchChecks() {
    }

    public static boolean isDispatchNeeded(kotlinx.coroutines.CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }
}
