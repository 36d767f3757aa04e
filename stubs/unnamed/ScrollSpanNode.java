package unnamed;

import android.text.TextPaint;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation's height-in-lines node (ScrollSpanModifier's): the content's
 * height stays between startOffset and endOffset lines of the text style (a limit of 0 or less
 * leaves that side open). The line height comes from the style resolved for the density.
 */
public final class ScrollSpanNode extends BaseModifierNode implements LayoutModifierNode {
    public ImageSource text;
    public int startOffset;
    public int endOffset;
    /** The heights of startOffset and endOffset lines, -1 until measured. */
    public int cachedStart;
    public int cachedEnd;
    public TextPaint resolvedLayout;
    public boolean layoutDirty;

    @Override
    public MeasureResult measure(MeasureScope scope, Measurer measurable, long constraints) {
        if (resolvedLayout == null) {
            resolvedLayout = CharClass.resolveLayout(text, scope);
        }
        if (layoutDirty) {
            layoutDirty = false;
            cachedStart = -1;
            cachedEnd = -1;
        }
        if (cachedStart < 0) {
            float line = ImageSource.isSpecified(text.lineHeight)
                    ? (ImageSource.isEm(text.lineHeight) ? ImageSource.valueOf(text.lineHeight) * resolvedLayout.getTextSize() : scope.toPx(text.lineHeight))
                    : resolvedLayout.getFontSpacing();
            cachedStart = startOffset > 0 ? Math.round(line * startOffset) : 0;
            cachedEnd = endOffset > 0 && endOffset != Integer.MAX_VALUE ? Math.round(line * endOffset) : Constraints.INFINITY;
        }
        int minHeight = Constraints.constrainHeight(cachedStart, constraints);
        int maxHeight = Math.max(minHeight, Constraints.constrainHeight(cachedEnd, constraints));
        Measurable2 placeable = measurable.measure(Constraints.copy(constraints, 0, 0, minHeight, maxHeight, 3));
        return scope.layout(placeable.width, placeable.height, EmptyMap.INSTANCE, placementScope -> {
            PlacementScope.placeRelative((PlacementScope) placementScope, placeable, 0, 0);
            return Unit.INSTANCE;
        });
    }
}
