package unnamed;

/** A queued change that drops source's value when the registry applies it. */
public final class StartEvent implements PendingEvent {
    public final Object source;

    public StartEvent(Object source) {
        this.source = source;
    }
}
