/*
 * Animates a value kept in the range 0 to 1 along a cubic curve. updateTarget restarts the motion
 * from the position and velocity sampled at the given time. getStateAt samples position and
 * velocity, and snapTo ends the motion at once.
 */
package unnamed;

public final class SpringSimulation {
    public double velocity;
    public double startTime;
    public double duration;
    public double targetValue;
    public double position;

    public SpringSimulation(final double targetValue) {
        this.position = clampValue(targetValue);
        this.targetValue = this.position;
    }

    /**
     * NaN and infinite inputs give 0, and finite values are clamped, e.g. 1.4 gives 1 and -0.2
     * gives 0.
     */
    public static double clampValue(final double value) {
        if (Math.abs(value) <= Double.MAX_VALUE) {
            return RangeFactory.coerceIn(value, 0.0, 1.0);
        }
        return 0.0;
    }

    public final boolean isFinished(final double currentTime) {
        // A snapped or never-started motion has duration 0 and counts as finished at any time.
        return this.duration == 0.0 || currentTime >= this.startTime + this.duration;
    }

    public final void updateTarget(final double target, final double now, final double time) {
        final double clampedTarget = clampValue(target);
        // A target equal to the current one leaves the running motion untouched.
        if (clampedTarget != this.targetValue) {
            if (!(Math.abs(now) <= Double.MAX_VALUE) || !(Math.abs(time) <= Double.MAX_VALUE) || time <= 0.0) {
                this.snapTo(clampedTarget);
                return;
            }

            final MotionState pair = this.getStateAt(now);
            this.position = pair.position;
            this.velocity = pair.velocity;
            this.startTime = now;
            this.targetValue = clampedTarget;
            this.duration = time;

            // Shortens the curve so its first control point, position plus velocity times duration
            // over 3, stays within 0 to 1. For example, position 0.5, velocity 3 and time 1 give
            // duration 0.5 and a control point of 1.0.
            if (this.velocity > 0.0) {
                this.duration = Math.min(time, (1.0 - this.position) * 3.0 / this.velocity);
            }
            if (this.velocity < 0.0) {
                this.duration = Math.min(this.duration, 3.0 * this.position / -this.velocity);
            }

            // A duration of zero or less, as at position 1 with positive velocity, ends the motion
            // at once.
            if (this.duration <= 0.0) {
                this.snapTo(clampedTarget);
            }
        }
    }

    // Cubic Bezier from the start position to the target over the duration.
    public final MotionState getStateAt(final double currentTime) {
        // At or after the end, and for a zero duration or a non-finite time, the result is the
        // target at rest.
        if (!(this.duration <= 0.0) && Math.abs(currentTime) <= Double.MAX_VALUE) {
            final double startTime = this.startTime;
            final double duration = this.duration;
            if (!(currentTime >= startTime + duration)) {
                final double normalizedTime = Math.max(0.0, (currentTime - startTime) / duration);
                final double position = this.position;
                // Both end control points equal the target, so the curve arrives with zero slope.
                // The returned velocity is the curve's derivative divided by the duration.
                final double startTangent = this.velocity * duration / 3.0 + position;
                final double remaining = 1.0 - normalizedTime;
                final double remaining3 = 3.0 * remaining;
                final double weight = remaining3 * remaining;
                final double target = this.targetValue;
                return new MotionState(
                        (normalizedTime * normalizedTime * normalizedTime + remaining3 * normalizedTime * normalizedTime) * target
                                + (weight * normalizedTime * startTangent + remaining * remaining * remaining * position),
                        ((target - startTangent) * (6.0 * remaining * normalizedTime) + (startTangent - position) * weight) / duration);
            }
        }
        return new MotionState(this.targetValue, 0.0);
    }

    public final void snapTo(final double value) {
        this.position = clampValue(value);
        this.targetValue = this.position;
        this.velocity = 0.0;
        this.duration = 0.0;
    }
}
