/*
 * Adapts a Kotlin two-argument function to Android's Layout.TextInclusionStrategy; the function
 * receives the segment and line rectangles and must return a non-null Boolean, since the result is
 * cast and unboxed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionChecker implements Layout.TextInclusionStrategy {
    public final Function2 checker;

    public TextInclusionChecker(Function2 checker) {
        this.checker = checker;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF lineBounds) {
        return ((Boolean) this.checker.invoke(segmentBounds, lineBounds)).booleanValue();
    }
}
