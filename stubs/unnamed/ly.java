package unnamed;

import android.text.TextPaint;

/** Stand-in for emoji2's DefaultGlyphChecker under its renamed name: a the paint it asks, b the per-thread builder. */
public final class ly {
    public static final ThreadLocal b = new ThreadLocal();
    public final TextPaint a = new TextPaint();
}
