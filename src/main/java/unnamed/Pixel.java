/*
 * An immutable value holding red, green, blue and level as doubles, with field-wise equality, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class Pixel {
    public final double blue;
    public final double green;
    public final double level;
    public final double red;

    public Pixel(double red, double green, double blue, double level) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pixel)) {
            return false;
        }
        Pixel pixel2 = (Pixel) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0. This matches
        // Double.hashCode, so equal pixels hash alike.
        if (Double.compare(this.red, pixel2.red) != 0 || Double.compare(this.green, pixel2.green) != 0 || Double.compare(this.blue, pixel2.blue) != 0 || Double.compare(this.level, pixel2.level) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds red, green and blue in that order through BitUtils.combine with 31, then adds the
        // hash of level.
        return Double.hashCode(this.level) + BitUtils.combine(this.blue, BitUtils.combine(this.green, Double.hashCode(this.red) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Pixel(red=" + this.red + ", green=" + this.green + ", blue=" + this.blue + ", level=" + this.level + ")";
    }
}
