package unnamed;

/** Stand-in for Compose's IntSize boxed: the packed width (high 32 bits) and height; a compares two packed sizes. */
public final class PackedLongHolder {
    public final long value;
    /** value under the name another caller reads it by. */
    public final long packed;

    public PackedLongHolder(long value) {
        this.value = value;
        this.packed = value;
    }

    public static boolean a(long size, long other) {
        return size == other;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedLongHolder && ((PackedLongHolder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return (int) (value >> 32) + " x " + (int) value;
    }

    /** a under the name another caller uses. */
    public static boolean isZero(long size, long other) {
        return a(size, other);
    }
}
