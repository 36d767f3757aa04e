package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DispatchedTask;

/** A thread's own event loop for blocking on a coroutine: tasks dispatched to it run one at a time as the thread waits. */
public final class ThreadEventLoop extends RefCountedExecutor {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        post((DispatchedTask) block);
    }

    @Override
    public long nextDeadline() {
        return runNext() ? 0L : Long.MAX_VALUE;
    }

    @Override
    public void shutdown() {
        tasks = null;
    }
}
