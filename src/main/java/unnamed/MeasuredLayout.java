package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

/**
 * The placement of MeasurePolicyImpl's children: in one row, each after the previous slot's width
 * and the spacing, when they fit side by side; otherwise one under the other, each below the
 * previous slot's height.
 */
public final class MeasuredLayout implements Function1 {
    public final List placeables;
    public final boolean sideBySide;
    public final List sizes;
    public final float spacing;

    /** size is the row's own bounds, which the policy has set already. */
    public MeasuredLayout(List placeables, boolean sideBySide, List sizes, float spacing, SlotBounds size) {
        this.placeables = placeables;
        this.sideBySide = sideBySide;
        this.sizes = sizes;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object scope) {
        float offset = 0.0F;
        for (int i = 0; i < placeables.size(); i++) {
            SlotBounds slot = (SlotBounds) sizes.get(i);
            Measurable2 placeable = (Measurable2) placeables.get(i);
            if (sideBySide) {
                PlacementScope.placeRelative((PlacementScope) scope, placeable, Math.round(offset), 0);
                offset += slot.width + spacing;
            } else {
                PlacementScope.placeRelative((PlacementScope) scope, placeable, 0, Math.round(offset));
                offset += slot.height;
            }
        }
        return Unit.INSTANCE;
    }
}
