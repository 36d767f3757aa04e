package unnamed;

/**
 * Stand-in for Compose UI's Color: a boxed packed colour. An sRGB colour keeps its ARGB int in the
 * high 32 bits (low bits 0); 16 is the unspecified colour. The statics are the named colours and
 * helpers under the names the callers give them; the int statics are the class's stability marker.
 */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;
    public static final long g = UNSPECIFIED;
    public static final long TRANSPARENT = 0L;
    public static final long transparent = TRANSPARENT;
    public static final long CLEAR = TRANSPARENT;
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long white = WHITE;
    public static final long UNSET = BLACK;
    /** The colour a shadow starts from. */
    public static final long baseColor = BLACK;
    public static final long defaultColor = BLACK;
    public static final long DEFAULT_COLOR = BLACK;
    public static final long OPAQUE = BLACK;
    public static final long DARK = BLACK;
    public static final long BACKDROP = BLACK;
    public static final long LIGHT = WHITE;
    public static final long BASE = WHITE;
    public static final long FADED = TRANSPARENT;
    public static final long GRADIENT_INNER = WHITE;
    public static final long GRADIENT_OUTER = TRANSPARENT;
    /** Black, white and transparent under the names the themed drawing lambdas give them. */
    public static final long b = BLACK;
    public static final long c = WHITE;
    public static final long f = TRANSPARENT;
    public static final int stable = 0;
    public static final int STABLE = 0;
    public static final int HASH_SEED = 0;
    public static final int hashBase = 0;
    public static final int h = 0;
    public static final int DEFAULT = 0;
    public static final int hashSeed = 0;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Packs an ARGB int as an sRGB colour. */
    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    /** Packs components in 0..1 as an sRGB colour. */
    public static long fromComponents(float red, float green, float blue, float alpha) {
        int a = Math.round(clamp(alpha) * 255f);
        int r = Math.round(clamp(red) * 255f);
        int gr = Math.round(clamp(green) * 255f);
        int b = Math.round(clamp(blue) * 255f);
        return fromArgb(a << 24 | r << 16 | gr << 8 | b);
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    /** The ARGB int that android.graphics draws with; the unspecified colour draws as transparent. */
    public static int toArgb(long color) {
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    public static float alpha(long color) {
        return ((toArgb(color) >>> 24) & 0xFF) / 255f;
    }

    public static float red(long color) {
        return ((toArgb(color) >> 16) & 0xFF) / 255f;
    }

    public static float green(long color) {
        return ((toArgb(color) >> 8) & 0xFF) / 255f;
    }

    public static float blue(long color) {
        return (toArgb(color) & 0xFF) / 255f;
    }

    /** The colour with its alpha replaced. */
    public static long withAlpha(float alpha, long color) {
        return fromComponents(red(color), green(color), blue(color), alpha);
    }

    public static long copy(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long withOpacity(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static long copyWithAlpha(float alpha, long color) {
        return withAlpha(alpha, color);
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }

    public static boolean sameColor(long a, long b) {
        return a == b;
    }

    public static boolean isSameColor(long a, long b) {
        return a == b;
    }

    public static boolean equalsColor(long a, long b) {
        return a == b;
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", sRGB IEC61966-2.1)";
    }

    public static String i(long color) {
        return describe(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    /** copy(alpha): the colour with another alpha. */
    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
