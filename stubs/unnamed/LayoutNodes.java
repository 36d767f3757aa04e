package unnamed;

/** Stand-in for Compose UI's LayoutNode constructor, under the names its callers use. */
public final class LayoutNodes {
    public static final ComposeShape factory = new ComposeShape(ComposeShape.LAYOUT_NODE);
    public static final ComposeShape FACTORY = factory;
    public static final ComposeShape nodeFactory = factory;

    private LayoutNodes() {
    }
}
