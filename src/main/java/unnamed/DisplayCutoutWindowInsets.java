/*
 * Window insets implementation that adds display cutout support to its parent: it can wrap the
 * platform cutout and produce insets with the cutout consumed.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends WindowInsetsImplApi28 {
    public DisplayCutoutWindowInsets(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutWindowInsets(WindowInsetsCompat2 windowInsetsCompat, DisplayCutoutWindowInsets windowInsetsImpl28) {
        super(windowInsetsCompat, windowInsetsImpl28);
    }

    @Override
    public WindowInsetsCompat2 getInsets() {
        return WindowInsetsCompat2.toWindowInsetsCompat(this.c.consumeDisplayCutout(), null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayCutoutWindowInsets)) {
            return false;
        }
        DisplayCutoutWindowInsets windowInsetsImpl28 = (DisplayCutoutWindowInsets) obj;
        // Equality compares c, g and h, but hashCode uses only c; equal objects therefore still
        // share a hash.
        return Objects.equals(this.c, windowInsetsImpl28.c) && Objects.equals(this.g, windowInsetsImpl28.g) && zd3.L(this.h, windowInsetsImpl28.h);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        // Returns null when the platform reports no cutout, rather than wrapping null.
        if (displayCutout == null) {
            return null;
        }
        return new DisplayCutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.c.hashCode();
    }
}
