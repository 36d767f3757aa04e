package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's fillMaxWidth, fillMaxHeight and fillMaxSize: the content takes
 * the fraction of the incoming maximum on its axis (Horizontal width, Vertical height, Both).
 */
public final class FillElement extends ModifierNodeElement implements FillModifier, WidthModifier, SizeModifier, ColorToken, x90 {
    public final LayoutAxis direction;
    public final float fraction;

    public FillElement(LayoutAxis direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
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
        return other instanceof FillElement && ((FillElement) other).direction == direction && ((FillElement) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + Float.hashCode(fraction);
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        FillElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            int minW = Constraints.minWidth(c);
            int maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c);
            int maxH = Constraints.maxHeight(c);
            LayoutAxis d = element.direction;
            if (d != LayoutAxis.Vertical && Constraints.hasBoundedWidth(c)) {
                int w = Math.max(minW, Math.min(Math.round(maxW * element.fraction), maxW));
                minW = w;
                maxW = w;
            }
            if (d != LayoutAxis.Horizontal && Constraints.hasBoundedHeight(c)) {
                int h = Math.max(minH, Math.min(Math.round(maxH * element.fraction), maxH));
                minH = h;
                maxH = h;
            }
            Measurable2 placeable = measurable.measure(Constraints.create(minW, maxW, minH, maxH));
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
                PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
