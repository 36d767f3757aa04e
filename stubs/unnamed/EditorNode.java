package unnamed;

/** Stand-in for Compose foundation's text field node as the editor-state update reads it: where it is placed. */
public final class EditorNode {
    public EditorPosition position;
}
