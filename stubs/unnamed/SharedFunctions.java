package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for coroutines' context combination of a new coroutine under the merged class name its callers use. */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static CoroutineContext combineContext(CoroutineContext context, CoroutineContext added, boolean isNewCoroutine) {
        return context.plus(added);
    }
}
