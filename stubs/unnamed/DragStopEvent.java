package unnamed;

/** Stand-in for Compose foundation's DragInteraction.Stop: the drag (a PlaceholderHolder, its Start) that ended. */
public final class DragStopEvent implements UiEvent {
    public final PlaceholderHolder start;

    public DragStopEvent(PlaceholderHolder start) {
        this.start = start;
    }
}
