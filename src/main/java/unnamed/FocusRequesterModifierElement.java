/*
 * Modifier element that links nodes to a FocusRequester. create makes a node pointing at the
 * requester, and update moves an existing node from its old requester's nodes collection to the
 * current one's. Equality and hash depend only on the requester, so two elements with the same
 * requester compare equal.
 */
package unnamed;

final class FocusRequesterModifierElement extends ModifierNodeElement {
    public final FocusRequester focusRequester;

    public FocusRequesterModifierElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterModifierElement)) {
            return false;
        }
        return ComposeHelpersKt2.objectsEqual(this.focusRequester, ((FocusRequesterModifierElement) other).focusRequester);
    }

    @Override // unnamed.ModifierNodeElement
    public final BaseModifierNode create() {
        FocusRequesterNode focusRequesterNode = new FocusRequesterNode();
        focusRequesterNode.focusRequester = this.focusRequester;
        return focusRequesterNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(BaseModifierNode node) {
        FocusRequesterNode focusRequesterNode = (FocusRequesterNode) node;
        focusRequesterNode.focusRequester.nodes.remove(focusRequesterNode);
        FocusRequester focusRequester = this.focusRequester;
        focusRequesterNode.focusRequester = focusRequester;
        focusRequester.nodes.add(focusRequesterNode);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ')';
    }
}
