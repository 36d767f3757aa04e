/*
 * Holds a fixed density and font scale; two are equal only when both floats match under
 * Float.compare.
 */
package unnamed;

/** Stand-in for Compose UI's DensityImpl: a fixed density and font scale. */
public final class DensityValue implements Density {
    public final float density;
    public final float fontScale;

    public DensityValue(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DensityValue && Float.compare(density, ((DensityValue) other).density) == 0
                && Float.compare(fontScale, ((DensityValue) other).fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
    }

    @Override
    public String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
