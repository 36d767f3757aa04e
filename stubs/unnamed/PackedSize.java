package unnamed;

/**
 * Stands in for Compose UI's Size, boxed: width and height as two floats packed in one long
 * (width in the high 32 bits, height in the low).
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return "Size(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }

    /** The packed value, as a provider of it is read. */
    public long get() {
        return packed;
    }
}
