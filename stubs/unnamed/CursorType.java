package unnamed;

/** Stand-in for Compose foundation's selection Handle: which handle is being dragged. */
public enum CursorType {
    SelectionStart,
    SelectionEnd,
    Cursor
}
