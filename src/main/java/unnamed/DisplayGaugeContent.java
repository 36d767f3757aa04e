/*
 * Composable lambda that draws a gauge: invoke casts its first argument to a Composer and passes
 * the stored gauge data, value, start angle, sweep angle and radius to CommonUtils.drawGauge, with
 * changed flags from ComposerUtil.updateChangedFlags(1). It returns Unit, as a Kotlin Function2
 * must.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DisplayGaugeContent implements Function2 {
    public final ImageFlow gaugeData;
    public final double value;
    public final float startAngle;
    public final float sweepAngle;
    public final float radius;

    public DisplayGaugeContent(ImageFlow gaugeData, double value, float startAngle,
                               float sweepAngle, float radius, int flags) {
        this.gaugeData = gaugeData;
        this.value = value;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = ComposerUtil.updateChangedFlags(1);
        CommonUtils.drawGauge(this.gaugeData, this.value, this.startAngle,
                this.sweepAngle, this.radius, composer, changed);
        return Unit.INSTANCE;
    }
}
