/*
 * Measures the content with the incoming constraints, keeps its size and places it shifted by x
 * and y rounded to pixels; unlike Compose's OffsetElement, it takes and reports no inspector info.
 */
package unnamed;

import kotlin.Unit;

/** Stand-in for Compose foundation's offset modifier: the content moved by x and y in dp. */
public final class OffsetElement extends ModifierNodeElement implements SizeModifier {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    public OffsetElement(float x, float y, boolean rtlAware) {
        this.x = x;
        this.y = y;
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
        return other instanceof OffsetElement && ((OffsetElement) other).x == x && ((OffsetElement) other).y == y
                && ((OffsetElement) other).rtlAware == rtlAware;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Boolean.hashCode(rtlAware);
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        OffsetElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            Measurable2 placeable = measurable.measure(c);
            int dx = scope.roundToPx(element.x);
            int dy = scope.roundToPx(element.y);
            boolean rtlAware = element.rtlAware;
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
                if (rtlAware) {
                    PlacementScope.placeRelative((PlacementScope) placementScope, placeable, dx, dy);
                } else {
                    PlacementScope.place((PlacementScope) placementScope, placeable, dx, dy);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
