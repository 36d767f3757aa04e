/*
 * Immutable pair of a value and its velocity, with equality and hashing by field value.
 */
package unnamed;

public final class Sample3 {

    public final double value;
    public final double velocity;

    public Sample3(double value, double velocity) {
        this.value = value;
        this.velocity = velocity;
    }

    @Override
    public String toString() {
        return "Sample(value=" + value + ", velocity=" + velocity + ')';
    }

    @Override
    public int hashCode() {
        // Combines the two Double hashes as value * 31 + velocity, matching the Double.compare
        // equality below.
        int result = Double.hashCode(value);
        result = result * 31 + Double.hashCode(velocity);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Sample3)) return false;

        Sample3 that = (Sample3) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so equal objects
        // always hash alike.
        if (Double.compare(this.value, that.value) != 0) return false;
        if (Double.compare(this.velocity, that.velocity) != 0) return false;
        return true;
    }
}
