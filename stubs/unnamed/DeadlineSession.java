package unnamed;

/** Stand-in for a session with a deadline: its current event and the timer that watches the deadline. */
public final class DeadlineSession {
    public Event activeEvent;
    public DeadlineTimer timer;
}
