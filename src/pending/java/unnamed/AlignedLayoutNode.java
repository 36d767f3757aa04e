package unnamed;

import kotlin.jvm.functions.Function2;

public final class AlignedLayoutNode extends BaseModifierNode implements MeasureNode {
    public LayoutAxis orientation;
    public Function2 content;

    @Override
    public final MeasuredLayout measure(MeasureContext m, MeasureTarget measurable, long constraints) {
        // Vertical fixes the child's minimum width to the incoming minimum, and Horizontal fixes
        // its minimum height. The other minimum is 0, so the child may measure smaller on that
        // axis.
        int fixedWidth = orientation != LayoutAxis.Vertical ? 0 : ConstraintsUtil.minWidth(constraints);
        int fixedHeight = orientation == LayoutAxis.Horizontal ? ConstraintsUtil.minHeight(constraints) : 0;

        MeasuredChild child = measurable.measure(ConstraintFactory.create(fixedWidth, ConstraintsUtil.maxWidth(constraints), fixedHeight, ConstraintsUtil.maxHeight(constraints)));

        // The child's size is clamped back into the incoming constraints before layout.
        int width = RangeMath.clampInt(child.width, ConstraintsUtil.minWidth(constraints), ConstraintsUtil.maxWidth(constraints));
        int height = RangeMath.clampInt(child.height, ConstraintsUtil.minHeight(constraints), ConstraintsUtil.maxHeight(constraints));

        PlacementLambda placement = new PlacementLambda(this, width, child, height, m);

        return m.layout(width, height, EmptyAlignments.INSTANCE, placement);
    }
}
