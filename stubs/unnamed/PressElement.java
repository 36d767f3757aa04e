package unnamed;

/**
 * The press modifier: while enabled, a pointer down in the node's bounds sets its PressState and
 * the pointer going up or being cancelled clears it. It looks at the Initial pass and consumes
 * nothing, so the clicks below it still see the touch.
 */
public final class PressElement extends ModifierNodeElement {
    public final PressTarget state;
    public final boolean enabled;

    public PressElement(PressTarget state, boolean enabled) {
        this.state = state;
        this.enabled = enabled;
    }

    @Override
    public BaseModifierNode create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(BaseModifierNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PressElement && ((PressElement) other).state == state && ((PressElement) other).enabled == enabled;
    }

    @Override
    public int hashCode() {
        return state.hashCode() * 31 + (enabled ? 1 : 0);
    }

    static final class Node extends BaseModifierNode implements PointerInputNode {
        PressElement element;

        @Override
        public void onPointerEvent(PointerEvent event, StartMode pass, long size) {
            if (pass != StartMode.Initial) {
                return;
            }
            boolean down = false;
            for (Object o : event.changes) {
                down |= ((PointerChange) o).pressed;
            }
            element.state.setPressed(down && element.enabled);
        }

        @Override
        public void onCancelPointerInput() {
            element.state.setPressed(false);
        }
    }
}
