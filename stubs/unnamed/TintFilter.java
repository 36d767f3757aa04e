package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** Stand-in for Compose UI's BlendModeColorFilter (ColorFilter.tint): the colour blended over the image by a blend mode (5 SrcIn). */
public final class TintFilter extends ColorFilterValue {
    public final int blendMode;
    public final long color;

    public TintFilter(int blendMode, long color) {
        super(new PorterDuffColorFilter(ColorValue.toArgb(color), mode(blendMode)));
        this.blendMode = blendMode;
        this.color = color;
    }

    /**
     * Every blend mode other than 3, 6, 9 and 13 falls back to SRC_IN here, whereas Compose gives
     * other blend modes their own blending.
     */
    private static PorterDuff.Mode mode(int blendMode) {
        switch (blendMode) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 6:
                return PorterDuff.Mode.DST_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 13:
                return PorterDuff.Mode.MULTIPLY;
            default:
                return PorterDuff.Mode.SRC_IN;
        }
    }
}
