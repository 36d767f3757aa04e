package unnamed;

public final class ScheduledTask extends TaskBase {
    public final TaskRunnable task;

    public ScheduledTask(long time, TaskRunnable taskRunnable) {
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
        // Appends the task's string form to the base description.
        return super.toString() + obj;
    }
}
