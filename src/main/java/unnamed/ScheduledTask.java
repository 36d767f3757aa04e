/*
 * A delayed event-loop task that runs its wrapped Runnable when executed; its text is the base
 * task text with the runnable's text appended.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class ScheduledTask extends EventLoopImplBase.DelayedTask {
    public final Runnable task;

    public ScheduledTask(long time, Runnable taskRunnable) {
        super(time);
        task = taskRunnable;
    }

    @Override
    public final void run() {
        task.run();
    }

    @Override
    public final String toString() {
        Object obj = task;
        return super.toString() + obj;
    }
}
