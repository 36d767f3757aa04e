package unnamed;

/** Stand-in for androidx.window's maximum bounds calculator: the largest bounds the app's window can take. */
public interface ScreenBoundsProvider {
    android.graphics.Rect getScreenBounds(com.pethesya.link.MainActivity activity);
}
