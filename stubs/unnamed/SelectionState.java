package unnamed;

/** Stand-in for Compose foundation's TextPreparedSelectionState: the x a vertical move keeps (null when none). */
public final class SelectionState {
    public Float anchor;
}
