package unnamed;

/** Compose UI's LayoutNode constructor and ComposeUiNode companion, under the names their callers use. */
public final class NodeFactories {
    public static final ComposeShape instance = ComposeShape.companion;
    public static final ComposeShape layoutNode = LayoutNodes.factory;
    public static final ComposeShape DEFAULT = LayoutNodes.factory;
    public static final ComposeShape CONSTRUCTOR = LayoutNodes.factory;

    private NodeFactories() {
    }
}
