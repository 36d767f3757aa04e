/*
 * Wraps platform WindowInsets and adds lazily cached system-gesture, mandatory-gesture and
 * tappable-element insets. Each getter converts the matching platform value from c on its first
 * call and then returns the cached object. Both constructors start with all three caches empty, so
 * a copy recomputes its own values. inset calls the platform inset on c and wraps the result with
 * toWindowInsetsCompat, passing null.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsApi29Impl extends DisplayCutoutWindowInsets {
    public ComposeInsets systemGestureInsetsCache;
    public ComposeInsets mandatoryGestureInsetsCache;
    public ComposeInsets tappableInsetsCache;

    public WindowInsetsApi29Impl(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableInsetsCache = null;
    }

    @Override
    public ComposeInsets getMandatorySystemGestureInsets() {
        if (this.mandatoryGestureInsetsCache == null) {
            // The cache is filled only while it is null, so later calls return the same object
            // until a new instance is built.
            this.mandatoryGestureInsetsCache = ComposeInsets.fromInsets(this.c.getMandatorySystemGestureInsets());
        }
        return this.mandatoryGestureInsetsCache;
    }

    @Override
    public ComposeInsets getSystemGestureInsets() {
        if (this.systemGestureInsetsCache == null) {
            this.systemGestureInsetsCache = ComposeInsets.fromInsets(this.c.getSystemGestureInsets());
        }
        return this.systemGestureInsetsCache;
    }

    @Override
    public ComposeInsets getTappableElementInsets() {
        if (this.tappableInsetsCache == null) {
            this.tappableInsetsCache = ComposeInsets.fromInsets(this.c.getTappableElementInsets());
        }
        return this.tappableInsetsCache;
    }

    @Override
    public WindowInsetsCompat2 inset(int i, int i2, int i3, int i4) {
        // Unlike the getters, this is not cached: each call builds a new compat object from the
        // platform result.
        return WindowInsetsCompat2.toWindowInsetsCompat(this.c.inset(i, i2, i3, i4), null);
    }

    public WindowInsetsApi29Impl(WindowInsetsCompat2 windowInsetsCompat, WindowInsetsApi29Impl windowInsetsApi29Impl) {
        super(windowInsetsCompat, windowInsetsApi29Impl);
        this.systemGestureInsetsCache = null;
        this.mandatoryGestureInsetsCache = null;
        this.tappableInsetsCache = null;
    }
}
