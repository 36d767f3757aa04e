/*
 * Modifier element carrying text plus start and end offsets, from which it builds ScrollSpanNode
 * instances. createNode copies the three values and sets both cached offsets to -1. updateNode
 * does nothing when the text and both offsets already match. Otherwise it copies the new values,
 * re-resolves the layout using the density of the node's coordinator, marks the layout dirty and
 * requests invalidation. equals and hashCode cover the same three fields.
 */
package unnamed;

final class ScrollSpanModifier extends ModifierNodeElement {
    public final ImageSource text;
    public final int startOffset;
    public final int endOffset;

    public ScrollSpanModifier(ImageSource text, int startOffset, int endOffset) {
        this.text = text;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrollSpanModifier)) {
            return false;
        }
        ScrollSpanModifier other = (ScrollSpanModifier) obj;
        return ComposeHelpersKt2.objectsEqual(this.text, other.text)
                && this.startOffset == other.startOffset
                && this.endOffset == other.endOffset;
    }

    @Override
    public final BaseModifierNode createNode() {
        ScrollSpanNode node = new ScrollSpanNode();
        node.text = this.text;
        node.startOffset = this.startOffset;
        node.endOffset = this.endOffset;
        node.cachedStart = -1;
        node.cachedEnd = -1;
        return node;
    }

    @Override
    public final void updateNode(BaseModifierNode modifierNode) {
        ScrollSpanNode node = (ScrollSpanNode) modifierNode;
        // The early return skips layout resolution and invalidation whenever recomposition
        // supplies identical values.
        boolean unchanged = ComposeHelpersKt2.objectsEqual(node.text, this.text)
                && node.startOffset == this.startOffset
                && node.endOffset == this.endOffset;
        if (unchanged) {
            return;
        }
        node.text = this.text;
        node.startOffset = this.startOffset;
        node.endOffset = this.endOffset;
        // The new text is stored before this line, so the layout is resolved from the current
        // values rather than the old ones.
        node.resolvedLayout = CharClass.resolveLayout(this.text, DeviceDialogComposablesKt.coordinatorOf(node).density);
        node.layoutDirty = true;
        LongArrays.invalidateLayout(node);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal elements always hash
        // alike.
        return ((this.text.hashCode() * 31) + this.startOffset) * 31 + this.endOffset;
    }
}
