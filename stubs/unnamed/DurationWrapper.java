package unnamed;

/** Stand-in for Compose UI's Offset boxed (x high, y low, as floats); add sums two packed offsets. */
public final class DurationWrapper {
    public final long value;
    /** The packed offset under the name the home card's menu reads it by. */
    public final long a;

    public DurationWrapper(long value) {
        this.value = value;
        this.a = value;
    }

    public static long add(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) + Float.intBitsToFloat((int) second);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static long plus(long first, long second) {
        return add(first, second);
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** The offset as Offset's toString writes it. */
    public static String format(long value) {
        return "Offset(" + Float.intBitsToFloat((int) (value >> 32)) + ", " + Float.intBitsToFloat((int) value) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DurationWrapper && ((DurationWrapper) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /** Two packed float offsets (x high, y low) subtracted. */
    public static long minus(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }
}
