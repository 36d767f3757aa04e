/*
 * Immutable value describing a fling: its initial velocity, the distance covered and a duration
 * the constructor names in milliseconds. It has field-by-field equality, hashing and a text form.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long durationMillis) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = durationMillis;
    }

    /**
     * The floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo o = (FlingInfo) other;
        if (Float.compare(this.initialVelocity, o.initialVelocity) != 0) return false;
        if (Float.compare(this.distance, o.distance) != 0) return false;
        return this.duration == o.duration;
    }

    /**
     * Combines the same three fields that equals compares, with multiplier 31.
     */
    @Override
    public final int hashCode() {
        int result = Float.hashCode(initialVelocity) * 31;
        result = ComposeUtils.hashFloat(distance, result, 31);
        return Long.hashCode(duration) + result;
    }

    @Override
    public final String toString() {
        return ComposeUtils.startBuilder("FlingInfo(initialVelocity=", initialVelocity, ", distance=", distance, ", duration=")
                .append(duration)
                .append(')')
                .toString();
    }
}
