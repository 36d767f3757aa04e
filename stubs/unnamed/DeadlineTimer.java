package unnamed;

/** Stand-in for a deadline timer: the target it reports to. */
public final class DeadlineTimer {
    public final Object target;

    public DeadlineTimer(Object target) {
        this.target = target;
    }
}
