package unnamed;

/**
 * Waits in src/pending until FontWeight compiles; then it moves to stubs/.
 * Stand-in for Compose UI's TextStyle, under the name its callers give it: colour, font size (a
 * TextUnit: unit in bits 32-39, value in the low bits), weight, family, letter spacing, alignment
 * (Compose's TextAlign numbers: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end) and line
 * height, with the platform and line-height styles kept as given.
 */
public final class ImageSource {
    /** TextUnit.Unspecified: unit 0, value NaN. */
    public static final long UNSPECIFIED_UNIT = 0x7FC00000L;
    public static final int TEXT_ALIGN_UNSPECIFIED = Integer.MIN_VALUE;

    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final KeyHolder2 fontFamily;
    public final long letterSpacing;
    public final int textAlign;
    public final long lineHeight;
    public final Object platformStyle;
    public final Object lineHeightStyle;
    /** The style itself and its font size, under the names a caller reads (its span style's size). */
    public final ImageSource style = this;
    public final long size;

    /** With Kotlin's default arguments in Compose's TextStyle parameter order (mask bits 0, 1, 2, 5, 7, 15, 17, 19, 20). */
    public ImageSource(long color, long fontSize, FontWeight fontWeight, KeyHolder2 fontFamily, long letterSpacing,
            int textAlign, long lineHeight, Object platformStyle, Object lineHeightStyle, int mask) {
        this.color = (mask & 1) != 0 ? ColorValue.UNSPECIFIED : color;
        this.fontSize = (mask & 2) != 0 ? UNSPECIFIED_UNIT : fontSize;
        this.size = this.fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.fontFamily = (mask & 32) != 0 ? null : fontFamily;
        this.letterSpacing = (mask & 128) != 0 ? UNSPECIFIED_UNIT : letterSpacing;
        this.textAlign = (mask & 32768) != 0 ? TEXT_ALIGN_UNSPECIFIED : textAlign;
        this.lineHeight = (mask & 131072) != 0 ? UNSPECIFIED_UNIT : lineHeight;
        this.platformStyle = (mask & 524288) != 0 ? null : platformStyle;
        this.lineHeightStyle = (mask & 1048576) != 0 ? null : lineHeightStyle;
    }

    static boolean isSpecified(long textUnit) {
        return (textUnit & 0xFF00000000L) != 0;
    }

    static float valueOf(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    static boolean isEm(long textUnit) {
        return (textUnit & 0xFF00000000L) == (2L << 32);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImageSource)) {
            return false;
        }
        ImageSource o = (ImageSource) other;
        return color == o.color && fontSize == o.fontSize && java.util.Objects.equals(fontWeight, o.fontWeight)
                && java.util.Objects.equals(fontFamily, o.fontFamily) && letterSpacing == o.letterSpacing
                && textAlign == o.textAlign && lineHeight == o.lineHeight;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight);
    }
}
