/*
 * Validates a positive start value and a positive min/max range. When clamping is on, it maps an
 * input linearly from [lowerBound, upperBound] onto [fromValue, toValue]. In the code shown, only
 * the constructor and mapValue touch these fields.
 */
package unnamed;

public final class RangeMapper {
    public final double startValue;
    public final double minValue;
    public final double maxValue;
    public double fromValue;
    public double toValue;
    public double currentValue;
    public boolean isReversed;
    public double lowerBound;
    public double upperBound;
    public boolean isClamped;
    public boolean isAnimating;
    public boolean isFinished;

    public RangeMapper(double currentValue, double minValue, double maxValue) {
        this.startValue = currentValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        // NaN fails every <= check, so each test rejects NaN and infinities. Together they require
        // startValue > 0, minValue > 0 and maxValue >= minValue, and they run after the fields are
        // assigned.
        if (!(Math.abs(currentValue) <= Double.MAX_VALUE) || !(currentValue > 0.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(Math.abs(minValue) <= Double.MAX_VALUE) || !(minValue > 0.0d)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (!(Math.abs(maxValue) <= Double.MAX_VALUE) || !(maxValue >= minValue)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // With upperBound at negative infinity and lowerBound at 0, mapValue returns toValue until
        // bounds with upperBound > lowerBound are set.
        this.upperBound = Double.NEGATIVE_INFINITY;
    }

    public final double mapValue(double value) {
        double value2;
        if (!(Math.abs(value) <= Double.MAX_VALUE)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Without clamping, or with an empty or inverted range, the input is ignored and toValue
        // is returned.
        if (!this.isClamped) {
            return this.toValue;
        }
        double d = this.upperBound;
        double d2 = this.lowerBound;
        if (d <= d2) {
            return this.toValue;
        }
        // Example: bounds 10..20 with from 0 and to 100 give t = 0.5 and a result of 50 for 15. An
        // input of 25 clamps t to 1 and gives 100.
        double i = LongArrays.clamp((value - d2) / (d - d2), 0.0d, 1.0d);
        double d3 = this.fromValue;
        value2 = d3 + ((this.toValue - d3) * i);
        return value2;
    }
}
