/*
 * Measures a single cursor child for a horizontally scrolling text field and reports a size that
 * never exceeds the available width. When the child's max intrinsic width at the maximum height is
 * not below the maximum width, the child is measured with loosened constraints so it can grow past
 * the viewport. The reported width is then capped back to the original maximum, while the height
 * is taken from the child as measured. Placement goes to a PlacementBlock that receives this
 * modifier, the scope, the child and the capped width.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class HorizontalScrollLayout implements MeasuringModifier {
    public final ComparisonPair scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextData transformedText;
    public final Function0 textLayoutResultProvider;

    public HorizontalScrollLayout(ComparisonPair scrollerPosition, int cursorOffset, TransformedTextData transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope density, Measurer measurableCursor, long constraints) {
        // The original constraints are kept separately so that the final width can still be capped
        // to the real maximum after the child has been measured without that bound.
        long originalConstraints;
        if (measurableCursor.maxIntrinsicWidth(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
            originalConstraints = constraints;
        } else {
            originalConstraints = constraints;
            // let the cursor content measure with unbounded width
            constraints = Constraints.copy(originalConstraints, 0, Integer.MAX_VALUE, 0, 0, 13);
        }
        Measurable2 cursor = measurableCursor.measure(constraints);
        // Example: a child that measures 900 wide against an original max width of 600 reports
        // 600, while a child that measures 400 wide reports 400.
        int width = Math.min(cursor.width, Constraints.maxWidth(originalConstraints));
        int height = cursor.height;
        PlacementBlock placement = new PlacementBlock(this, density, cursor, width, 1);
        return density.layout(width, height, EmptyMap.INSTANCE, placement);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalScrollLayout)) {
            return false;
        }
        HorizontalScrollLayout mod = (HorizontalScrollLayout) other;
        // scrollerPosition is compared by reference, so two modifiers holding equal but distinct
        // position objects are unequal; hashCode stays consistent with this because identical
        // references give identical hashes.
        return this.scrollerPosition == mod.scrollerPosition
                && this.cursorOffset == mod.cursorOffset
                && this.transformedText.equals(mod.transformedText)
                && ComposeHelpersKt2.objectsEqual(this.textLayoutResultProvider, mod.textLayoutResultProvider);
    }

    @Override
    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode()
                + ((this.transformedText.hashCode() + BitUtils.mixHash(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition
                + ", cursorOffset=" + this.cursorOffset
                + ", transformedText=" + this.transformedText
                + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
