package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Stand-in for Kotlin's EmptyCoroutineContext under the renamed holder its callers reach it through. */
public final class EmptyContextHolder {
    public static final CoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final CoroutineContext empty = INSTANCE;

    private EmptyContextHolder() {
    }
}
