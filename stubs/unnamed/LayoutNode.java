package unnamed;

/** Stand-in for Compose UI's LayoutNode as a bounds lookup reads it: whether it is placed, and its position (packed). */
public final class LayoutNode {
    public long position;
    private final LayoutState layoutState = new LayoutState();

    public LayoutState getLayoutState() {
        return layoutState;
    }

    /** Whether the node is placed and shown. */
    public static final class LayoutState {
        public boolean visible;
    }
}
