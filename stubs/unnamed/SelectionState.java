package unnamed;

/** Stand-in for Compose foundation's TextPreparedSelectionState: the x a vertical move keeps (null when none). */
public final class SelectionState {
    public Float anchor;

    /** Whether the text field holds the focus. */
    public boolean focused;

    public boolean hasFocus() {
        return focused;
    }
}
