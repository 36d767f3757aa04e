package unnamed;

import android.view.WindowInsets;

/**
 * Stand-in for androidx.core's WindowInsetsCompat.Impl20 under the name its callers use: insets
 * read from the platform's WindowInsets (c, windowInsets and platformInsets are that one object
 * under the three names the subclasses read), with the root view's visible insets (g) and its
 * system UI visibility (h) that the compat layer sets.
 */
public class WindowInsetsImplApi21 extends WindowInsetsCompat {
    public final WindowInsets c;
    public final WindowInsets windowInsets;
    public final WindowInsets platformInsets;
    public ComposeInsets g;
    public int h;

    public WindowInsetsImplApi21(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host);
        this.c = insets;
        this.windowInsets = insets;
        this.platformInsets = insets;
    }

    public WindowInsetsImplApi21(WindowInsetsCompat2 host, WindowInsetsImplApi21 other) {
        this(host, new WindowInsets(other.c));
    }

    @Override
    public ComposeInsets getSystemWindowInsets() {
        return ComposeInsets.fromInsets(c.getInsets(WindowInsets.Type.systemBars()));
    }

    @Override
    public boolean isRound() {
        return c.isRound();
    }

    @Override
    public void onVisibilityChanged(int typeFlags) {
        this.h = typeFlags;
    }
}
