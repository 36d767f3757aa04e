/*
 * Wraps a FixedFlagNode as a Measurable that reports having no content yet still returns the node
 * from getContent.
 */
package unnamed;

public final class FixedNodeHolder implements Measurable {
    public final FixedFlagNode scope;

    public FixedNodeHolder(FixedFlagNode node) {
        this.scope = node;
    }

    @Override // unnamed.Measurable
    public final boolean hasContent() {
        return false;
    }

    @Override // unnamed.Measurable
    public final FixedFlagNode getContent() {
        return this.scope;
    }
}
