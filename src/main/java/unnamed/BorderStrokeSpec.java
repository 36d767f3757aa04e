/*
 * Immutable value holding a border's inverted flag, width and color, used as a factory for border
 * modifier nodes. create builds a BorderImpl from the source, the flag and the width, plus an
 * OnChangeListener constructed from 2 and this spec. Equality compares width through
 * DpUtils.equalsDp and color through ColorValue.equalsColor rather than with ==.
 */
package unnamed;

public final class BorderStrokeSpec implements ColorProvider {
    public final boolean inverted;
    public final float width;
    public final long color;

    public BorderStrokeSpec(boolean inverted, float width, long color) {
        this.inverted = inverted;
        this.width = width;
        this.color = color;
    }

    @Override
    public final BaseModifierNode create(Object source) {
        OnChangeListener onChange = new OnChangeListener(2, this);
        return new BorderImpl(source, this.inverted, this.width, onChange);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BorderStrokeSpec) {
            BorderStrokeSpec other = (BorderStrokeSpec)o;
            // The flag and the width must both match before color is compared; any other type,
            // including null, yields false.
            if (this.inverted == other.inverted && DpUtils.equalsDp(this.width, other.width)) {
                return ColorValue.equalsColor(this.color, other.color);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.inverted) * 31;
        result = HashCombiner.mixFloat(this.width, result, 961);
        int seed = ColorValue.HASH_SEED;
        result += Long.hashCode(this.color);
        return result;
    }
}
