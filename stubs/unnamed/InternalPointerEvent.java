package unnamed;

/** Stand-in for Compose UI's InternalPointerEvent: the changes by pointer id and the raw event they came from. */
public final class InternalPointerEvent {
    public final LongKeyMap changes;
    public final RawPointerEvent event;

    public InternalPointerEvent(LongKeyMap changes, RawPointerEvent event) {
        this.changes = changes;
        this.event = event;
    }
}
