/*
 * Holds a group of deferred tasks and a volatile count of those not yet completed, set at first to
 * the array length and changed atomically through a field updater.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class TaskGroup {

    public final Deferred[] tasks;
    private volatile int notCompletedCount$volatile;

    /**
     * The updater binds to the field by its exact name, so the field must stay a volatile int with
     * that name or class initialization fails.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater
            = AtomicIntegerFieldUpdater.newUpdater(TaskGroup.class, "notCompletedCount$volatile");

    public TaskGroup(Deferred[] tasks) {
        this.tasks = tasks;
        this.notCompletedCount$volatile = tasks.length;
    }

}
