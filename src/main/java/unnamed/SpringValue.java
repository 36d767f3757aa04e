/*
 * Holds the mutable position, velocity and target of a spring, all starting at zero, with a rest
 * test and value-style equality over the three doubles.
 */
package unnamed;

public final class SpringValue {
    public double position;
    public double velocity;
    public double target;
    
    public SpringValue() {
        final double initial = 0.0;
        this.position = initial;
        this.velocity = initial;
        this.target = initial;
    }
    
    public final boolean isAtTarget() {
        // Counts as at rest when the position is within 0.0005 of the target and the speed is
        // below 0.005. For example, position 1.0003 with target 1.0 and velocity 0.001 passes, but
        // velocity 0.01 does not.
        return Math.abs(this.position - this.target) < 5.0E-4 && Math.abs(this.velocity) < 0.005;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpringValue)) {
            return false;
        }
        final SpringValue value = (SpringValue)o;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.position, value.position) != 0) {
            return false;
        }
        if (Double.compare(this.velocity, value.velocity) != 0) {
            return false;
        }
        return Double.compare(this.target, value.target) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Folds position, then velocity, then target, so two values with the same numbers in
        // different fields usually hash differently.
        return Double.hashCode(this.target) + HashCodes.combine(this.velocity, Double.hashCode(this.position) * 31, 31);
    }
    
    @Override
    public final String toString() {
        final double position = this.position;
        final double velocity = this.velocity;
        final double target = this.target;
        final StringBuilder sb = new StringBuilder("Value(position=");
        sb.append(position);
        sb.append(", velocity=");
        sb.append(velocity);
        sb.append(", target=");
        sb.append(target);
        sb.append(")");
        return sb.toString();
    }
}
