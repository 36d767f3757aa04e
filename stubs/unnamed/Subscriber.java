package unnamed;

/** Something that keeps the event records it is registered for. */
public final class Subscriber {
    public final EventRecords observers = new EventRecords();
}
