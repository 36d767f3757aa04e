/*
 * Runs queued dispatched tasks one at a time on request, and tracks users in one 64-bit count that
 * packs two 32-bit counts. post appends to a queue created on first use, and runNext pops and runs
 * the head. acquire and release move the count by 2^32 or by 1. Once closing is set, a release
 * that leaves the count at zero or below calls the subclass's shutdown.
 */
package unnamed;

import kotlinx.coroutines.DispatchedTask;

import kotlin.collections.ArrayDeque;

public abstract class RefCountedExecutor extends CoroutineDispatcher {
    public static final int IDLE;
    public boolean closing;
    /**
     * Example: acquire(true) then acquire(false) gives 4294967297 and sets closing; release(false)
     * leaves 4294967296, and release(true) then reaches 0 and calls shutdown.
     */
    public long refCount;
    public ArrayDeque tasks;

    // The flag selects the upper 32-bit counter; otherwise the lower one is used.
    public final void release(boolean isActive) {
        long value;
        if (isActive) {
            value = 4294967296L;
        } else {
            value = 1;
        }
        long refCount = this.refCount - value;
        this.refCount = refCount;
        // Shutdown needs both a count at or below zero and closing, so releases before any
        // acquire(false) never shut down.
        if (refCount <= 0 && this.closing) {
            shutdown();
        }
    }

    public final void post(DispatchedTask runnable) {
        ArrayDeque taskQueue = this.tasks;
        if (taskQueue == null) {
            taskQueue = new ArrayDeque();
            this.tasks = taskQueue;
        }
        taskQueue.addLast(runnable);
    }

    public final void acquire(boolean isActive) {
        long value;
        if (isActive) {
            value = 4294967296L;
        } else {
            value = 1;
        }
        long jValue = this.refCount + value;
        this.refCount = jValue;
        if (!isActive) {
            this.closing = true;
        }
    }

    public abstract void shutdown();

    /**
     * Returns false when the queue was never created or is empty, so a caller can loop until false
     * to drain it.
     */
    public final boolean runNext() {
        ArrayDeque queue = this.tasks;
        DispatchedTask dispatchedTask = null;
        if (queue != null) {
            if (!queue.isEmpty()) {
                dispatchedTask = (DispatchedTask) queue.removeFirst();
            }
            if (dispatchedTask != null) {
                dispatchedTask.run();
                return true;
            }
        }
        return false;
    }

    public abstract long nextDeadline();

    static {
        IDLE = 0;
    }
}
