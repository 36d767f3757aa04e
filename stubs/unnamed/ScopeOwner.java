package unnamed;

/** Stand-in for Compose UI's focus owner as a focus search reads it: the root of the focus tree. */
public class ScopeOwner {
    public final Object root;
    /** The root as the node the focus owner's modifier element hands out. */
    public final BaseModifierNode node;

    public ScopeOwner(Object root) {
        this.root = root;
        this.node = root instanceof BaseModifierNode ? (BaseModifierNode) root : null;
    }

    /**
     * The root's focus target, and the target that holds focus (null while none does), as the focus
     * invalidation (SwitchSupplier's kind 3) reads them; no line builds that kind, and none sets focused.
     */
    public final FocusProperties focusTarget = new FocusProperties(0, null, 0);
    public FocusProperties focused;

    public FocusProperties getFocusProperties() {
        return focused;
    }

    /** No node holds focus any more. */
    public void deactivate() {
        focused = null;
        focusTarget.focusState = FocusStateImpl.Inactive;
    }
}
