package unnamed;

/** Stand-in for Compose UI's TextRange (boxed) and its helpers on packed ranges. */
public final class TextRange {
    public static boolean areEqual(long range, long other) {
        return range == other;
    }

    /** A range boxed (a value class): value packs start high and end low. */
    public final long value;

    public TextRange(long value) {
        this.value = value;
    }

    /** Whether a packed range is empty (start equals end). */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
