/*
 * Measures a single child and lets it fill the incoming minimum size along only one axis, chosen
 * by orientation. The reported size is the child's size clamped into the constraints, and the
 * child is placed through PlacementLambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignedLayoutNode extends BaseModifierNode implements LayoutModifierNode {
    public LayoutAxis orientation;
    public Function2 content;

    @Override
    public final MeasureResult measure(MeasureScope m, Measurer measurable, long constraints) {
        // Vertical keeps the minimum width and Horizontal keeps the minimum height; the other
        // minimum drops to 0, so the child may come out smaller along that axis.
        int fixedWidth = orientation != LayoutAxis.Vertical ? 0 : Constraints.minWidth(constraints);
        int fixedHeight = orientation == LayoutAxis.Horizontal ? Constraints.minHeight(constraints) : 0;

        Measurable2 child = measurable.measure(Constraints.create(fixedWidth, Constraints.maxWidth(constraints), fixedHeight, Constraints.maxHeight(constraints)));

        // The child's size is clamped back into the constraints: a child 30 wide under a minimum
        // width of 50 is reported as 50 wide.
        int width = RangeMath.clampInt(child.width, Constraints.minWidth(constraints), Constraints.maxWidth(constraints));
        int height = RangeMath.clampInt(child.height, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));

        PlacementLambda placement = new PlacementLambda(this, width, child, height, m);

        return m.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
