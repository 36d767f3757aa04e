package unnamed;

/**
 * Stand-in for Compose UI's TextRange boxed: start in the high 32 bits, end in the low; its static
 * helpers read a packed range.
 */
public final class TextRangeUtils {
    public final long packed;

    public TextRangeUtils(long packed) {
        this.packed = packed;
    }

    /** packed under the name the text classifier reads it by. */
    public long getPackedValue() {
        return packed;
    }

    public static int startOf(long range) {
        return (int) (range >> 32);
    }

    public static int endOf(long range) {
        return (int) range;
    }

    public static boolean isCollapsed(long range) {
        return startOf(range) == endOf(range);
    }

    public static boolean same(long range, long other) {
        return range == other;
    }

    /** The names the text classifier reads a range by. */
    public static boolean rangeEquals(long range, long other) {
        return same(range, other);
    }

    /** rangeEquals against a boxed range. */
    public static boolean rangeEquals(long range, TextRangeUtils other) {
        return other != null && same(range, other.packed);
    }

    public static int start(long range) {
        return startOf(range);
    }

    public static int end(long range) {
        return endOf(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRangeUtils && ((TextRangeUtils) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    /** The companion read compiled callers make before they unpack a range; it holds nothing. */
    public static final int marker = 0;

    /** The larger end of a packed range. */
    public static int maxOffset(long range) {
        return Math.max(startOf(range), endOf(range));
    }
}
