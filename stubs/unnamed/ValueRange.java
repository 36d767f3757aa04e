package unnamed;

/** Stand-in for Kotlin's closed float range from 0 to endInclusive (0f..end), as a progress range is built. */
public final class ValueRange {
    public final float start = 0.0F;
    public final float endInclusive;

    public ValueRange(float endInclusive) {
        this.endInclusive = endInclusive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ValueRange && ((ValueRange) other).endInclusive == endInclusive;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
