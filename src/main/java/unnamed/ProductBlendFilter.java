/*
 * A ColorFilter that holds a platform BlendModeColorFilter built from a long color and an int
 * blend mode. It also keeps both values for equality, hashing and a readable text form.
 */
package unnamed;

import android.graphics.BlendModeColorFilter;

public final class ProductBlendFilter extends ColorFilter {
    public final long color;
    public final int blendMode;

    public ProductBlendFilter(int blendMode, long color) {
        // The long color is converted to an ARGB int and the int mode to the platform mode before
        // the superclass receives the filter.
        super(new BlendModeColorFilter(ColorUtil.toArgb(color), LayoutUtil.toBlendMode(blendMode)));
        this.color = color;
        this.blendMode = blendMode;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ProductBlendFilter)) {
            return false;
        }
        ProductBlendFilter filter = (ProductBlendFilter)object;
        long color = filter.color;
        // Colors are compared through ColorValue.sameColor, and blend modes by plain int equality.
        return ColorValue.sameColor(this.color, color) && this.blendMode == filter.blendMode;
    }

    public final int hashCode() {
        int defaultColor = ColorValue.DEFAULT;
        // The hash is the blend mode's hash plus 31 times the color's long hash.
        return Integer.hashCode(this.blendMode) + Long.hashCode(this.color) * 31;
    }

    public final String toString() {
        String string = ProductUtils.blendModeName(this.blendMode);
        StringBuilder stringBuilder = new StringBuilder("BlendModeColorFilter(color=");
        stringBuilder.append(ColorValue.describe(this.color));
        stringBuilder.append(", blendMode=");
        stringBuilder.append(string);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
