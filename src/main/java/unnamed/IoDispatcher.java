/*
 * Coroutine dispatcher that hands every task to the scheduler of CoroutineDispatcher2.instance,
 * passing the same first flag for plain and yielding dispatch. The single INSTANCE is shared.
 * limitedParallelism checks the limit and returns a narrowed view only when the limit is below
 * TasksKt.MAX_POOL_SIZE.
 */
package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

import kotlin.coroutines.CoroutineContext;

public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineDispatcher2.instance.scheduler.dispatch(runnable, true, false);
    }

    /**
     * Differs from dispatch only in passing true as the last scheduler argument.
     */
    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        CoroutineDispatcher2.instance.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
        // A limit at or above the pool size returns this instance itself, not a wrapper.
        if (parallelism >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(parallelism);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
