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
}
