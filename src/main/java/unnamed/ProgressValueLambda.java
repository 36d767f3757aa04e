/*
 * Maps a progress fraction linearly into the range minValue to maxValue and forwards it to the
 * sink currently held in target.queued.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProgressValueLambda implements Function1 {
    public final FirmwareUpdater target;
    public final double minValue;
    public final double maxValue;

    public ProgressValueLambda(FirmwareUpdater target, double minValue, double maxValue) {
        this.target = target;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public final Object invoke(Object value) {
        double doubleValue = ((Double) value).doubleValue();
        ProgressSink sink = (ProgressSink) target.queued;
        if (sink != null) {
            sink.accept(((maxValue - minValue) * doubleValue) + minValue);
        }
        return Unit.INSTANCE;
    }
}
