/*
 * Layout modifier for a vertically scrolling text field. measure lets the child grow to any
 * height, clamps the reported height to the incoming maximum, and places the child through a
 * ScrollPlacement that gets this modifier, the measured child and the clamped height. Equality,
 * hash and text form cover all four stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class VerticalScrollLayoutModifier implements MeasuringModifier {
    public final ComparisonPair scrollerPosition;
    public final int cursorOffset;
    public final TransformedTextData transformedText;
    public final Function0 textLayoutResultProvider;

    public VerticalScrollLayoutModifier(ComparisonPair scrollerPosition, int cursorOffset, TransformedTextData transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    @Override
    public final MeasureResult measure(MeasureScope context, Measurer measurable, long constraints) {
        // The child's copy of the constraints has Integer.MAX_VALUE as its maximum height, so
        // measuring never cuts the text short.
        Measurable2 placed = measurable.measure(Constraints.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Example: an 800-pixel child under a 300-pixel maximum gives a 300-pixel layout, leaving
        // 500 pixels to scroll.
        int height = Math.min(placed.height, Constraints.maxHeight(constraints));
        return context.layout(placed.width, height, EmptyMap.INSTANCE, new ScrollPlacement(this, placed, height));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VerticalScrollLayoutModifier) {
                VerticalScrollLayoutModifier other = (VerticalScrollLayoutModifier) obj;
                // scrollerPosition is compared by reference; the other three fields are compared
                // by value.
                if (this.scrollerPosition != other.scrollerPosition) {
                    return false;
                }
                if (this.cursorOffset == other.cursorOffset && this.transformedText.equals(other.transformedText) && ComposeHelpersKt2.objectsEqual(this.textLayoutResultProvider, other.textLayoutResultProvider)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + BitUtils.mixInt(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
