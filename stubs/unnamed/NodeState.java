package unnamed;

/** Stand-in for Compose UI's layout node measure state: its layout state and the work pending for it. */
public final class NodeState {
    public final LayoutState layoutState = new LayoutState();
    public PendingWork pending;

    public static final class LayoutState {
        public boolean dirty;
    }
}
