package unnamed;

import android.graphics.Rect;

/** Stand-in for a window layout's pane (androidx.window) as the window-layout log prints it: its bounds. */
public final class PaneInfo {
    public final Rect bounds;

    public PaneInfo(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String toString() {
        return "PaneInfo(bounds=" + bounds.toShortString() + ")";
    }
}
