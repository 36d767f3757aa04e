package unnamed;

/** Stand-in for Compose foundation's text field undo manager: asks for a snapshot after the next edit. */
public class UndoMarker {
    public boolean forceNextSnapshot;
}
