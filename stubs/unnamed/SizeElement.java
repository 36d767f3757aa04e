package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's size modifiers (size, width, height, sizeIn, requiredSize,
 * defaultMinSize): bounds in dp, NaN where unspecified. enforceIncoming keeps them within the
 * incoming constraints; minimums only (defaultMinSize) apply where the incoming minimum is 0.
 */
public final class SizeElement extends ModifierNodeElement implements SizeModifier, FillModifier, WidthModifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;
    public final boolean unspecifiedOnly;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this(minWidth, minHeight, maxWidth, maxHeight, enforceIncoming, false);
    }

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming, boolean unspecifiedOnly) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
        this.unspecifiedOnly = unspecifiedOnly;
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
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return Float.compare(minWidth, o.minWidth) == 0 && Float.compare(minHeight, o.minHeight) == 0
                && Float.compare(maxWidth, o.maxWidth) == 0 && Float.compare(maxHeight, o.maxHeight) == 0
                && enforceIncoming == o.enforceIncoming && unspecifiedOnly == o.unspecifiedOnly;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(minWidth) * 31 + Float.hashCode(minHeight)) * 31 + Float.hashCode(maxWidth)) * 31
                + Float.hashCode(maxHeight) + (enforceIncoming ? 1 : 0) + (unspecifiedOnly ? 2 : 0);
    }

    private static int px(MeasureScope scope, float dp, int unspecified) {
        if (Float.isNaN(dp)) {
            return unspecified;
        }
        if (Float.isInfinite(dp)) {
            return Constraints.INFINITY;
        }
        return Math.max(0, scope.roundToPx(dp));
    }

    static final class Node extends BaseModifierNode implements LayoutModifierNode {
        SizeElement element;

        @Override
        public MeasureResult measure(MeasureScope scope, Measurer measurable, long c) {
            SizeElement e = element;
            long target;
            if (e.unspecifiedOnly) {
                int minW = Constraints.minWidth(c) == 0 && !Float.isNaN(e.minWidth)
                        ? Math.min(px(scope, e.minWidth, 0), Constraints.maxWidth(c)) : Constraints.minWidth(c);
                int minH = Constraints.minHeight(c) == 0 && !Float.isNaN(e.minHeight)
                        ? Math.min(px(scope, e.minHeight, 0), Constraints.maxHeight(c)) : Constraints.minHeight(c);
                target = Constraints.create(minW, Constraints.maxWidth(c), minH, Constraints.maxHeight(c));
            } else {
                int maxW = px(scope, e.maxWidth, Constraints.INFINITY);
                int maxH = px(scope, e.maxHeight, Constraints.INFINITY);
                int minW = Math.min(px(scope, e.minWidth, 0), maxW);
                int minH = Math.min(px(scope, e.minHeight, 0), maxH);
                target = Constraints.create(minW, maxW, minH, maxH);
                if (e.enforceIncoming) {
                    long incoming = c;
                    int w0 = Float.isNaN(e.minWidth) && Float.isNaN(e.maxWidth) ? Constraints.minWidth(incoming) : Constraints.constrainWidth(minW, incoming);
                    int w1 = Float.isNaN(e.minWidth) && Float.isNaN(e.maxWidth) ? Constraints.maxWidth(incoming) : Constraints.constrainWidth(maxW, incoming);
                    int h0 = Float.isNaN(e.minHeight) && Float.isNaN(e.maxHeight) ? Constraints.minHeight(incoming) : Constraints.constrainHeight(minH, incoming);
                    int h1 = Float.isNaN(e.minHeight) && Float.isNaN(e.maxHeight) ? Constraints.maxHeight(incoming) : Constraints.constrainHeight(maxH, incoming);
                    target = Constraints.create(w0, Math.max(w0, w1), h0, Math.max(h0, h1));
                } else {
                    // An axis takes the incoming bounds only when both its min and max are NaN;
                    // Compose's SizeNode resolves min and max one at a time, so with one set
                    // (requiredWidthIn(min = 10.dp)) the other still comes from the incoming
                    // constraints, where here it is 0 or infinity.
                    if (Float.isNaN(e.minWidth) && Float.isNaN(e.maxWidth)) {
                        target = Constraints.create(Constraints.minWidth(c), Constraints.maxWidth(c), Constraints.minHeight(target), Constraints.maxHeight(target));
                    }
                    if (Float.isNaN(e.minHeight) && Float.isNaN(e.maxHeight)) {
                        target = Constraints.create(Constraints.minWidth(target), Constraints.maxWidth(target), Constraints.minHeight(c), Constraints.maxHeight(c));
                    }
                }
            }
            Measurable2 placeable = measurable.measure(target);
            return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
                PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
                return Unit.INSTANCE;
            });
        }
    }
}
