package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's onSizeChanged and onGloballyPositioned: after each placement the
 * callback gets the content's packed size (onSizeChanged only when it changed) or its layout step
 * (whose size and positionInRoot the callback reads).
 */
public final class LayoutCallbackElement extends ModifierNodeElement implements SizeModifier {
    public final Function1 callback;
    public final boolean sizeOnly;

    public LayoutCallbackElement(Function1 callback, boolean sizeOnly) {
        this.callback = callback;
        this.sizeOnly = sizeOnly;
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
        return other instanceof LayoutCallbackElement && ((LayoutCallbackElement) other).callback == callback
                && ((LayoutCallbackElement) other).sizeOnly == sizeOnly;
    }

    @Override
    public int hashCode() {
        return callback.hashCode() * 31 + Boolean.hashCode(sizeOnly);
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        LayoutCallbackElement element;
        private long lastSize = Long.MIN_VALUE;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            Measurable2 placeable = measurable.measure(c);
            LayoutInfo step = (LayoutInfo) measurable;
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
                PlacementScope.place((PlacementScope) placementScope, placeable, 0, 0);
                long size = (long) placeable.width << 32 | (placeable.height & 0xFFFFFFFFL);
                if (element.sizeOnly) {
                    if (size != lastSize) {
                        lastSize = size;
                        element.callback.invoke(size);
                    }
                } else {
                    // The callback gets the step on each placement, changed or not, from inside
                    // this layout modifier's placement block; Compose instead calls
                    // onGloballyPositioned from its own layout pass once placement is done, when
                    // the content's position in the window may have changed.
                    element.callback.invoke(step);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
