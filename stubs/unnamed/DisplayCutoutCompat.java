/*
 * Equal when the wrapped cutouts are equal, null matching null.
 */
package unnamed;

import android.view.DisplayCutout;

import java.util.Objects;

/** Stand-in for androidx.core's DisplayCutoutCompat: the platform's display cutout, compared by it. */
public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayCutoutCompat compat && Objects.equals(cutout, compat.cutout);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(cutout);
    }
}
