package unnamed;

/** Stand-in for androidx.window's bounds calculator: an activity's current window bounds. */
public interface WindowBoundsCalculator {
    android.graphics.Rect getWindowBounds(android.app.Activity activity);
}
