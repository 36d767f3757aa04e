package unnamed;

/**
 * Stand-in for Compose UI's Constraints: min and max width and height packed in a long, 16 bits
 * each (minWidth, maxWidth, minHeight, maxHeight from the high bits down); 0xFFFF is an unbounded
 * maximum, read as Integer.MAX_VALUE. Boxed, the value is the field a.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int UNBOUNDED = 0xFFFF;

    public final long a;

    public Constraints(long a) {
        this.a = a;
    }

    private static int field(long c, int shift) {
        return (int) ((c >>> shift) & 0xFFFF);
    }

    private static long pack(int v) {
        return v >= UNBOUNDED ? UNBOUNDED : Math.max(0, v);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) << 48 | pack(maxWidth) << 32 | pack(minHeight) << 16 | pack(maxHeight);
    }

    /** Constraints with Kotlin's default arguments: bit 0..3 of mask keep 0, INFINITY, 0, INFINITY. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static int minWidth(long c) {
        return field(c, 48);
    }

    public static int maxWidth(long c) {
        int v = field(c, 32);
        return v == UNBOUNDED ? INFINITY : v;
    }

    public static int minHeight(long c) {
        return field(c, 16);
    }

    public static int maxHeight(long c) {
        int v = field(c, 0);
        return v == UNBOUNDED ? INFINITY : v;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    /** copy with Kotlin's default arguments: bit 0..3 of mask keep minWidth, maxWidth, minHeight, maxHeight. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** Both dimensions of a packed IntSize (width high, height low) kept within c. */
    public static long constrain(long c, long size) {
        return (long) constrainWidth((int) (size >> 32), c) << 32 | (constrainHeight((int) size, c) & 0xFFFFFFFFL);
    }


    /** Shrinks the bounds by a horizontal and a vertical amount (negative grows them). */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = maxWidth(c);
        int maxH = maxHeight(c);
        return create(Math.max(0, minWidth(c) + horizontal), maxW == INFINITY ? INFINITY : Math.max(0, maxW + horizontal),
                Math.max(0, minHeight(c) + vertical), maxH == INFINITY ? INFINITY : Math.max(0, maxH + vertical));
    }

    public static String describe(long c) {
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + maxWidth(c) + ", minHeight = "
                + minHeight(c) + ", maxHeight = " + maxHeight(c) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public String toString() {
        return describe(this.a);
    }

    /** Whether two packed constraints are the same. */
    public static boolean isSame(long a, long b) {
        return a == b;
    }

}
