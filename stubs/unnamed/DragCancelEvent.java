package unnamed;

/** Stand-in for Compose foundation's DragInteraction.Cancel: the drag (a PlaceholderHolder, its Start) that was cancelled. */
public final class DragCancelEvent implements UiEvent {
    public final PlaceholderHolder dragStart;

    public DragCancelEvent(PlaceholderHolder dragStart) {
        this.dragStart = dragStart;
    }
}
