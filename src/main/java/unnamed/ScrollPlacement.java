package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The placement of a vertically scrolled text field's content (VerticalScrollLayoutModifier): the
 * scroll's maximum is what the content is taller than the field, its offset stays within it, and
 * the content is placed that far up.
 */
public final class ScrollPlacement implements Function1 {
    public final VerticalScrollLayoutModifier modifier;
    public final Measurable2 placed;
    public final int height;

    public ScrollPlacement(VerticalScrollLayoutModifier modifier, Measurable2 placed, int height) {
        this.modifier = modifier;
        this.placed = placed;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        ComparisonPair position = modifier.scrollerPosition;
        float maximum = Math.max(0, placed.height - height);
        position.maximum.setValue(maximum);
        float offset = Math.min(Math.max(position.current.getValue(), 0f), maximum);
        position.current.setValue(offset);
        PlacementScope.placeRelative((PlacementScope) scope, placed, 0, -Math.round(offset));
        return Unit.INSTANCE;
    }
}
