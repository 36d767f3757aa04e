/*
 * Immutable closed interval of doubles. Equality treats every empty range as equal, and hashCode
 * returns -1 for every empty range to match.
 */
package unnamed;

public final class ClosedDoubleRange {
    public final double endInclusive;
    public final double start;

    public ClosedDoubleRange(double d, double d2) {
        this.start = d;
        this.endInclusive = d2;
    }

    public final boolean isEmptyRange() {
        // Written as a negation so that a NaN endpoint makes the comparison false and the range
        // counts as empty.
        return !(this.start <= this.endInclusive);
    }

    public final boolean lessThanOrEqual(Comparable comparable, Comparable comparable2) {
        // Compares the two values as doubles, so both arguments must be Number instances or the
        // cast throws.
        if (((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue()) {
            return true;
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClosedDoubleRange) {
            // Any two empty ranges are equal; for example 3..1 equals 5..2 even though their
            // endpoints differ.
            if (isEmptyRange() && ((ClosedDoubleRange) obj).isEmptyRange()) {
                return true;
            }
            ClosedDoubleRange closedDoubleRange = (ClosedDoubleRange) obj;
            if (this.start == closedDoubleRange.start && this.endInclusive == closedDoubleRange.endInclusive) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        if (isEmptyRange()) {
            return -1;
        }
        // Non-empty ranges mix both endpoint hashes with multiplier 31, so endpoints that compare
        // equal by == but hash differently give different hashes.
        return Double.hashCode(this.start) * 31 + Double.hashCode(this.endInclusive);
    }

    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
