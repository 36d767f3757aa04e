package unnamed;

/**
 * Equal only to itself, while hashCode follows the owner's node. The node is taken from the owner,
 * not created here.
 */
public final class SharedStateBinding extends ModifierNodeElement {

    public final ScopeOwner owner;

    public SharedStateBinding(ScopeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final BaseModifierNode getNode() {
        return this.owner.node;
    }

    // nothing to update; only the node type is checked
    @Override
    public final void setNode(BaseModifierNode node) {
        // The cast throws if the node is not a FocusNode.
        FocusNode focusProperties = (FocusNode) node;
    }

    @Override
    public final int hashCode() {
        return this.owner.node.hashCode();
    }
}
