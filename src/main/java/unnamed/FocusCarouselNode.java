/*
 * Modifier node that tracks focus through a delegated FocusProperties and, on each update while
 * focused, moves its hold from the previously kept FocusSession to the one found among its
 * children.
 */
package unnamed;

public final class FocusCarouselNode extends BaseModifierNode implements FocusTarget, FocusEvents {
    public FocusSession focusSession;
    public final FocusProperties focusTracker;

    @Override
    public final void onUpdate() {
        ValueHolder2 ref = new ValueHolder2();
        // After the visit, ref.value is read back as the child's session; it may be null.
        NodeUtils.visitChildren(this, new LambdaDispatcher(12, ref, this));
        FocusSession focusSession = (FocusSession) ref.value;
        // Only while focused: the old session is released before the new one is acquired. When not
        // focused, the kept session is left as it is.
        if (this.focusTracker.getFocusState().isFocused()) {
            FocusSession focussedSession = this.focusSession;
            if (focussedSession != null) {
                focussedSession.release();
            }
            if (focusSession != null) {
                focusSession.acquire();
            } else {
                focusSession = null;
            }
            this.focusSession = focusSession;
        }
    }

    public FocusCarouselNode() {
        // The FocusProperties gets a callback bound to this node's onFocusStateChange; it is
        // delegated to this node and also kept in focusTracker, which onUpdate reads for the focus
        // state.
        FocusProperties properties = new FocusProperties(0, new StateActionFunction(2, this, FocusCarouselNode.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, 0, 0), 9);
        delegate(properties);
        this.focusTracker = properties;
    }
}
