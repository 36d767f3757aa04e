package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's text field min-size node (ImageSourceModifier's node): its
 * content is measured at least as large as one line of sample text in the field's style.
 */
public final class MinSizeModifierNode extends BaseModifierNode implements LayoutModifierNode {
    public ImageSource style;
    public MinSizeState state;

    public MinSizeModifierNode(ImageSource style) {
        this.style = style;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        setMinSize(CharClass.resolveSize(style, layoutNode.layoutDirection), (Density) BitstreamUtil.readLocal(this, Locals.DENSITY));
    }

    /** Keeps the resolved style and makes the size state on first use, or when the density changes. */
    public void setMinSize(ImageSource resolvedStyle, Density density) {
        style = resolvedStyle;
        if (state == null || !state.density.equals(density)) {
            state = new MinSizeState(density, null, resolvedStyle);
        }
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints) {
        long minSize = state != null ? state.minSize : 0L;
        int minWidth = Math.min(Math.max((int) (minSize >>> 32), Constraints.minWidth(constraints)), Constraints.maxWidth(constraints));
        int minHeight = Math.min(Math.max((int) minSize, Constraints.minHeight(constraints)), Constraints.maxHeight(constraints));
        Measurable2 placeable = measurable.measure(Constraints.create(minWidth, Constraints.maxWidth(constraints), minHeight, Constraints.maxHeight(constraints)));
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
            PlacementScope.place((PlacementScope) placementScope, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
