/*
 * Builds platform WindowInsets through a WindowInsets.Builder, optionally seeded from an existing
 * WindowInsetsCompat2, and converts the result back. Each overridden setter converts ComposeInsets
 * to platform insets and sets one builder category; setTopCorners, for example, sets the system
 * window insets and setLeftCorner the tappable element insets.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilder extends CornerRectCache {
    public final WindowInsets.Builder builder;

    public WindowInsetsBuilder() {
        this.builder = new WindowInsets.Builder();
    }

    public WindowInsetsBuilder(WindowInsetsCompat2 windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // A compat object with no platform counterpart starts from an empty builder, so nothing of
        // it is carried over.
        if (windowInsets != null) {
            this.builder = new WindowInsets.Builder(windowInsets);
        } else {
            this.builder = new WindowInsets.Builder();
        }
    }

    @Override
    public WindowInsetsCompat2 getConfig() {
        // applyCorners from the base class runs before building; the result then gets the base
        // class's cornerTiles, cornerRects and edgeRects and a null display cutout.
        applyCorners();
        WindowInsets.Builder builder = this.builder;
        WindowInsets build = builder.build();
        WindowInsetsCompat2 result = WindowInsetsCompat2.toWindowInsetsCompat(build, null);
        WindowInsetsCompat windowInsetsCompat = result.impl;
        windowInsetsCompat.setInsetsArray(this.cornerTiles);
        windowInsetsCompat.setDisplayCutout(null);
        windowInsetsCompat.setStableRects(this.cornerRects);
        windowInsetsCompat.setTappableRects(this.edgeRects);
        return result;
    }

    @Override
    public void setBottomCorner(ComposeInsets insets) {
        this.builder.setMandatorySystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setBottomLeftCorner(ComposeInsets insets) {
        this.builder.setStableInsets(insets.toPlatformInsets());
    }

    @Override
    public void setRightCorner(ComposeInsets insets) {
        this.builder.setSystemGestureInsets(insets.toPlatformInsets());
    }

    @Override
    public void setTopCorners(ComposeInsets insets) {
        this.builder.setSystemWindowInsets(insets.toPlatformInsets());
    }

    @Override
    public void setLeftCorner(ComposeInsets insets) {
        this.builder.setTappableElementInsets(insets.toPlatformInsets());
    }
}
