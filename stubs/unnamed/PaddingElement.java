/*
 * Measures the content in the constraints shrunk by the rounded insets and sizes itself to the
 * content plus the insets, clamped to the constraints; unlike Compose's PaddingElement, it takes
 * and reports no inspector info.
 */
package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's padding modifier: insets in dp (start, top, end, bottom; start
 * and end mirror right to left when rtlAware). The node measures the content in what is left and
 * places it inset.
 */
public final class PaddingElement extends ModifierNodeElement implements SizeModifier, FillModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        if (start < 0f && !Float.isNaN(start) || top < 0f || end < 0f || bottom < 0f) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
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
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return start == o.start && top == o.top && end == o.end && bottom == o.bottom && rtlAware == o.rtlAware;
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom)) * 31
                + Boolean.hashCode(rtlAware);
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        PaddingElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints) {
            int start = scope.roundToPx(element.start);
            int end = scope.roundToPx(element.end);
            int top = scope.roundToPx(element.top);
            int bottom = scope.roundToPx(element.bottom);
            int horizontal = start + end;
            int vertical = top + bottom;
            Measurable2 placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
            int width = Constraints.constrainWidth(placeable.width + horizontal, constraints);
            int height = Constraints.constrainHeight(placeable.height + vertical, constraints);
            boolean rtlAware = element.rtlAware;
            return scope.layout(width, height, EmptyMap.INSTANCE, placementScope -> {
                if (rtlAware) {
                    PlacementScope.placeRelative((PlacementScope) placementScope, placeable, start, top);
                } else {
                    PlacementScope.place((PlacementScope) placementScope, placeable, start, top);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
