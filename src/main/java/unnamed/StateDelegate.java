/*
 * Modifier element that builds a SpecNode from its NodeSpec; equality is by identity, while the
 * hash follows the spec.
 */
package unnamed;

public final class StateDelegate extends ModifierNodeElement {
    public final NodeSpec source;

    public StateDelegate(NodeSpec source) {
        this.source = source;
    }

    @Override // unnamed.ModifierNodeElement
    public final BaseModifierNode createState() {
        return new SpecNode(this.source);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Two elements sharing one source are still unequal; hashCode stays consistent because
        // equal means the same instance.
        return obj == this;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override // unnamed.ModifierNodeElement
    public final void restoreState(BaseModifierNode baseModifierNode) {
        // Only casts the node, so a non-SpecNode throws ClassCastException; nothing else changes.
        SpecNode node = (SpecNode) baseModifierNode;
    }
}
