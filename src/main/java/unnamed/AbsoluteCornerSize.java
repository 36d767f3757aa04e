/*
 * A corner size given as a fixed dp value, converted to pixels through the density, and compared
 * and hashed by that single float.
 */
package unnamed;

public final class AbsoluteCornerSize implements CornerSize {
    public final float size;

    public AbsoluteCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, Density density) {
        // shapeSize is not read, so every shape gets the same pixel radius for a given density.
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AbsoluteCornerSize) {
            return Dp.isEqualValue(this.size, ((AbsoluteCornerSize) obj).size);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
