/*
 * Job that wakes a specific thread when it completes, so a thread parked while it waits for the
 * result can resume.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.locks.LockSupport;

public final class ThreadParkingJob extends CoroutineBase {
    public final Thread thread;
    public final RefCountedExecutor continuation;

    public ThreadParkingJob(CoroutineContext context, Thread thread, RefCountedExecutor refCountedExecutor) {
        super(context, true);
        this.thread = thread;
        this.continuation = refCountedExecutor;
    }

    @Override
    public final void afterCompletion(Object state) {
        // Completing on the waiting thread itself needs no unpark, because that thread is running
        // rather than parked.
        Thread current = Thread.currentThread();
        Thread thread = this.thread;
        if (!Intrinsics.areEqual(current, thread)) {
            LockSupport.unpark(thread);
        }
    }
}
