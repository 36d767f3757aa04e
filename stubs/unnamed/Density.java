package unnamed;

/**
 * Stand-in for Compose UI's Density: pixels per dp and the font scale, with the unit conversions.
 * A TextUnit is packed as its unit in bits 32-39 (1 sp, 2 em) and its float value in the low bits;
 * a DpSize or Size as two floats, width high. The one-letter members are the callers' other names.
 */
public interface Density {
    long SP = 1L << 32;

    float getDensity();

    float getFontScale();

    default float density() {
        return getDensity();
    }

    /** getDensity under the name the carousel's HDR sampling reads it by. */
    default float scale() {
        return getDensity();
    }

    default float fontScale() {
        return getFontScale();
    }

    default float b() {
        return getDensity();
    }

    default float n() {
        return getFontScale();
    }

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default float dpToPx(float dp) {
        return toPx(dp);
    }

    default float C(float dp) {
        return toPx(dp);
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Constraints.INFINITY : Math.round(px);
    }

    default int U(float dp) {
        return roundToPx(dp);
    }

    default float pxToDp(int px) {
        return toDp(px);
    }

    default float toDp(int px) {
        return px / getDensity();
    }

    default float toDp(float px) {
        return px / getDensity();
    }

    /** An sp TextUnit in pixels. */
    default float toPx(long textUnit) {
        if ((textUnit & 0xFF00000000L) != SP) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }
        return Float.intBitsToFloat((int) textUnit) * getFontScale() * getDensity();
    }

    default int roundToPx(long textUnit) {
        return Math.round(toPx(textUnit));
    }

    /** dp as an sp TextUnit. */
    default long toSp(float dp) {
        return SP | (Float.floatToRawIntBits(dp / getFontScale()) & 0xFFFFFFFFL);
    }

    /** A packed DpSize as a packed pixel Size. */
    default long toSize(long dpSize) {
        return (long) Float.floatToRawIntBits(toPx(Float.intBitsToFloat((int) (dpSize >> 32)))) << 32
                | (Float.floatToRawIntBits(toPx(Float.intBitsToFloat((int) dpSize))) & 0xFFFFFFFFL);
    }

    /** A size in pixels (packed floats) as a DpSize (packed floats). */
    default long toDpSize(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) / getDensity();
        float height = Float.intBitsToFloat((int) size) / getDensity();
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }
}
