package unnamed;

/**
 * Stand-in for Compose UI's NodeKind masks: the kinds a modifier node takes part in, from the
 * interfaces it implements (and those of its delegates).
 */
public final class NodeKinds {
    public static final int ANY = 1;
    public static final int LAYOUT = 2;
    public static final int DRAW = 4;
    public static final int SEMANTICS = 8;
    public static final int POINTER_INPUT = 16;
    public static final int PARENT_DATA = 64;
    public static final int FOCUS_TARGET = 1024;

    private NodeKinds() {
    }

    public static int of(BaseModifierNode node) {
        int kinds = ANY;
        if (node instanceof LayoutModifierNode) {
            kinds |= LAYOUT;
        }
        if (node instanceof DrawBlock) {
            kinds |= DRAW;
        }
        if (node instanceof SemanticsSource) {
            kinds |= SEMANTICS;
        }
        if (node instanceof PointerInputNode) {
            kinds |= POINTER_INPUT;
        }
        if (node instanceof ParentDataNode) {
            kinds |= PARENT_DATA;
        }
        for (BaseModifierNode d = node.delegate; d != null; d = d.nextSibling) {
            kinds |= of(d);
        }
        return kinds;
    }

    /** Whether a traversal of this kind includes the node it starts from (layout nodes do). */
    public static boolean includesSelf(int kind) {
        return (kind & LAYOUT) != 0;
    }
}
