package unnamed;

/** An event list waiting to be started, with what starts it. */
public final class Pending {
    public final Object events;
    public final Starter starter;

    public Pending(Object events, Starter starter) {
        this.events = events;
        this.starter = starter;
    }
}
