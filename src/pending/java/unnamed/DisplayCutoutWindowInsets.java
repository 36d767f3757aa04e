package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutWindowInsets extends ae3 {
    public DisplayCutoutWindowInsets(ke3 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public DisplayCutoutWindowInsets(ke3 windowInsetsCompat, DisplayCutoutWindowInsets windowInsetsImpl28) {
        super(windowInsetsCompat, windowInsetsImpl28);
    }

    @Override
    public ke3 a() {
        // Wraps the platform insets with the display cutout consumed.
        return ke3.c(this.c.consumeDisplayCutout(), null);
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
        // hashCode uses only c. That stays consistent, because equal objects always have equal c.
        return Objects.equals(this.c, windowInsetsImpl28.c) && Objects.equals(this.g, windowInsetsImpl28.g) && zd3.L(this.h, windowInsetsImpl28.h);
    }

    @Override
    public h20 h() {
        DisplayCutout displayCutout = this.c.getDisplayCutout();
        // The platform returns null when there is no cutout, and so does this method.
        if (displayCutout == null) {
            return null;
        }
        return new h20(displayCutout);
    }

    @Override
    public int hashCode() {
        return this.c.hashCode();
    }
}
