package unnamed;

/** Stand-in for the window layout's pane description that a layout log prints: its bounds. */
public final class PaneInfo {
    public final FilterPredicate bounds;

    public PaneInfo(FilterPredicate bounds) {
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return "PaneInfo(bounds=" + bounds + ")";
    }
}
