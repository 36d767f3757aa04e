package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose foundation's placement block of a single-line text field's horizontal scroll
 * (HorizontalScrollLayoutModifier): the scroller's range is how much wider the text is than the field,
 * its offset moves so that the cursor (2 dp wide) stays in view, and the text is placed at minus that
 * offset. The cursor's x comes from the text field's layout snapshot.
 */
public final class PlacementBlock implements Function1 {
    private final HorizontalScrollLayout layout;
    private final MeasureScope scope;
    private final Measurable2 placeable;
    private final int width;

    public PlacementBlock(HorizontalScrollLayout layout, MeasureScope scope, Measurable2 placeable, int width, int kind) {
        this.layout = layout;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
    }

    @Override
    public Object invoke(Object placementScope) {
        ComparisonPair scroller = layout.scrollerPosition;
        int offset = layout.transformedText.offsetMapping.originalToTransformed(layout.cursorOffset);
        float thickness = Math.round(2f * scope.getDensity());
        float left = cursorX(layout.textLayoutResultProvider.invoke(), offset);
        if (scope.getLayoutDirection() == LayoutDirection.Rtl) {
            left = placeable.width - left - thickness;
        }
        float right = left + thickness;
        float difference = placeable.width - width;
        scroller.maximum.setValue(difference);
        float start = scroller.current.getValue();
        float end = start + width;
        if (right > end) {
            start += right - end;
        } else if (left < start) {
            start = right - left > width ? start + right - end : left;
        }
        start = Math.max(0f, Math.min(start, Math.max(0f, difference)));
        scroller.current.setValue(start);
        PlacementScope.placeRelative((PlacementScope) placementScope, placeable, -Math.round(start), 0);
        return Unit.INSTANCE;
    }

    /** The x of the cursor before the given offset of the laid-out text, 0 while there is no layout. */
    private static float cursorX(Object snapshot, int offset) {
        if (!(snapshot instanceof LayoutSnapshot)) {
            return 0f;
        }
        ParagraphGroup group = ((LayoutSnapshot) snapshot).result.paragraphs;
        int start = 0;
        for (Object item : group.paragraphInfoList) {
            TextParagraph paragraph = ((ParagraphEntry) item).paragraph;
            int length = paragraph.text.length();
            if (offset <= start + length) {
                return paragraph.layout.getPrimaryHorizontal(offset - start);
            }
            start += length;
        }
        return group.width;
    }
}
