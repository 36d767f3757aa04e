/*
 * Window-insets implementation that answers rectangle queries from the wrapped platform
 * WindowInsets. The requested type mask is converted with InsetTypes.toPlatformTypes, and the
 * platform's bounding rectangles are returned; the gesture query ignores visibility. resetCutout
 * does nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectsWindowInsets extends WindowInsetsImplApi30 {
    public BoundingRectsWindowInsets(WindowInsetsCompat2 windowInsetsCompat, BoundingRectsWindowInsets boundingRectsWindowInsets) {
        super(windowInsetsCompat, boundingRectsWindowInsets);
    }

    public BoundingRectsWindowInsets(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    @Override
    public List<Rect> getCutoutRects(int typeMask) {
        return this.platformInsets.getBoundingRects(InsetTypes.toPlatformTypes(typeMask));
    }

    @Override
    public List<Rect> getGestureRects(int typeMask) {
        return this.platformInsets.getBoundingRectsIgnoringVisibility(InsetTypes.toPlatformTypes(typeMask));
    }

    @Override
    public void resetCutout() {
    }
}
