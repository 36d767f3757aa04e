package unnamed;

/** Compose UI's LayoutNode constructor, under the names its callers reach through this class. */
public final class NodeConstructors {
    public static final ComposeShape layoutNode = LayoutNodes.factory;
    public static final ComposeShape LAYOUT_NODE = LayoutNodes.factory;

    private NodeConstructors() {
    }
}
