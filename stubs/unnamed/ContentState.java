package unnamed;

import android.graphics.Rect;

/**
 * Stand-in for Compose UI's PopupPositionProvider as ContentManagerKt's popup takes it: where the
 * popup goes (packed x in the high 32 bits, y in the low), given its anchor's bounds in the window,
 * the window's size and the popup's size (both packed width and height).
 */
public interface ContentState {
    long calculatePosition(Rect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
