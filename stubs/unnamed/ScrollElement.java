/*
 * Unlike Compose's scroll modifier, this stub skips the check that throws when the constraint
 * along the scroll axis is unbounded, places the content by the state's value without clamping it
 * to 0..maximum, and flings nothing on release, with no nested scroll.
 */
package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's scroll modifier (verticalScroll with its scrollable): the
 * content is measured without a bound along the axis and shown through the node's bounds, moved
 * by the scroll state's value; the state learns how far it can scroll. A drag along the axis
 * scrolls it; a drag beyond the touch slop keeps its release from the clicks below.
 */
public final class ScrollElement extends ModifierNodeElement implements SizeModifier {
    /**
     * A fixed slop in pixels, where Compose reads the touch slop from the platform's view
     * configuration.
     */
    private static final float TOUCH_SLOP = 8f;

    public final DataHolder state;
    public final boolean enabled;
    public final boolean vertical;
    public final boolean reverse;

    public ScrollElement(DataHolder state, boolean enabled, boolean vertical, boolean reverse) {
        this.state = state;
        this.enabled = enabled;
        this.vertical = vertical;
        this.reverse = reverse;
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
        if (!(other instanceof ScrollElement)) {
            return false;
        }
        ScrollElement o = (ScrollElement) other;
        return state == o.state && enabled == o.enabled && vertical == o.vertical && reverse == o.reverse;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(System.identityHashCode(state), enabled, vertical, reverse);
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode, PointerInputNode {
        ScrollElement element;
        private int pointer = -1;
        private float dragged;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            boolean vertical = element.vertical;
            long childConstraints = vertical
                    ? Constraints.create(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.INFINITY)
                    : Constraints.create(0, Constraints.INFINITY, Constraints.minHeight(c), Constraints.maxHeight(c));
            Measurable2 placeable = measurable.measure(childConstraints);
            int width = Constraints.constrainWidth(placeable.width, c);
            int height = Constraints.constrainHeight(placeable.height, c);
            DataHolder state = element.state;
            state.setMaxValue(vertical ? placeable.height - height : placeable.width - width);
            state.setViewportSize(vertical ? height : width);
            return scope.layout(width, height, EmptyMap.INSTANCE, placementScope -> {
                int offset = element.reverse ? state.getValue() - state.getMaxValue() : -state.getValue();
                PlacementScope.place((PlacementScope) placementScope, placeable, vertical ? 0 : offset, vertical ? offset : 0);
                return Unit.INSTANCE;
            });
        }

        @Override
        public void onPointerEvent(PointerEvent event, StartMode pass, long size) {
            if (pass != StartMode.Main || !element.enabled) {
                return;
            }
            for (Object o : event.changes) {
                PointerChange change = (PointerChange) o;
                if (!change.previousPressed && change.pressed && pointer == -1) {
                    pointer = change.pointerId;
                    dragged = 0f;
                } else if (change.pointerId == pointer) {
                    float previous = element.vertical ? Float.intBitsToFloat((int) change.previousPosition)
                            : Float.intBitsToFloat((int) (change.previousPosition >> 32));
                    float current = element.vertical ? change.y() : change.x();
                    float delta = previous - current;
                    dragged += Math.abs(delta);
                    if (dragged > TOUCH_SLOP) {
                        element.state.dispatchRawDelta(element.reverse ? -delta : delta);
                        change.consume();
                    }
                    if (!change.pressed) {
                        pointer = -1;
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            pointer = -1;
        }
    }
}
