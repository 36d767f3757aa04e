package unnamed;

/** A queued change that stores target as source's value when the registry applies it. */
public final class UpdateEvent implements PendingEvent {
    public final Object source;
    public final Object target;

    public UpdateEvent(Object source, Object target) {
        this.source = source;
        this.target = target;
    }
}
