/*
 * Maps a value through a ScaleRange chosen by kind. Kind 0 clamps the input to [minValue,
 * maxValue] and then applies forward. Any other kind applies inverse and then clamps the result to
 * that same interval.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScaleMapper extends LambdaBase implements Function1 {
    public final int kind;
    public final ScaleRange owner;

    public ScaleMapper(ScaleRange scaleRange, int i) {
        super();
        this.kind = i;
        this.owner = scaleRange;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        ScaleRange scaleRange = this.owner;
        switch (i) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                return scaleRange.forward.apply(RangeUtils.clamp(doubleValue, scaleRange.minValue, scaleRange.maxValue));
            default:
                double doubleValue2 = ((Number) obj).doubleValue();
                return RangeUtils.clamp(scaleRange.inverse.apply(doubleValue2), scaleRange.minValue, scaleRange.maxValue);
        }
    }
}
