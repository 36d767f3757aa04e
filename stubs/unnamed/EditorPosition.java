package unnamed;

/** Stand-in for Compose foundation's text field layout position: the node's coordinates and its composition locals. */
public final class EditorPosition extends BaseModifierNode {
    public Object x;
    public Object y;
}
