/*
 * Frame callback that turns a nanosecond timestamp into a rotation angle in degrees within each
 * period and writes it to the target state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RotationAnimation implements Function1 {
    public final long startNanos;
    public final float period;
    public final FloatState target;

    public RotationAnimation(long startNanos, float period, FloatState target) {
        this.startNanos = startNanos;
        this.period = period;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit;
        long longValue = ((Long) obj).longValue();
        FloatState holder = this.target;
        unit = Unit.INSTANCE;
        // Dividing by 1,000,000 gives milliseconds, so period is in ms. Start 0, period 2000 and a
        // time of 3,000,000,000 ns give 1000 / 2000 × 360 = 180.
        float divisor = 1000000.0f;
        float period = this.period;
        // Position within the current period, scaled to degrees
        holder.setValue((((((float) (longValue - this.startNanos)) / divisor) % period) / period) * 360.0f);
        return unit;
    }
}
