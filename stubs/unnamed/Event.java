package unnamed;

/** Stand-in for an event of a deadline session: the session it belongs to. */
public final class Event {
    public final DeadlineSession session;

    public Event(DeadlineSession session) {
        this.session = session;
    }
}
