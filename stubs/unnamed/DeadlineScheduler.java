package unnamed;

/** Stand-in for what a deadline timer reports to: whether the deadline was reached, and the dispatcher that tells of it. */
public final class DeadlineScheduler {
    public boolean deadlineReached;
    public final UpdateEventDispatcher eventDispatcher;

    public DeadlineScheduler(UpdateEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
