package unnamed;

import java.util.function.DoubleFunction;

/** The scale ScaleMapper maps through: the forward and inverse functions and the domain's bounds. */
public final class ScaleRange {
    public final DoubleFunction<Double> forward;
    public final DoubleFunction<Double> inverse;
    public final double minValue;
    public final double maxValue;

    public ScaleRange(DoubleFunction<Double> forward, DoubleFunction<Double> inverse, double minValue, double maxValue) {
        this.forward = forward;
        this.inverse = inverse;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
