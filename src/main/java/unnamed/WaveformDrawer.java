/*
 * Draw callback that places a marker along the width held as a float in the upper 32 bits of
 * drawHelpers.d(). The position is width times amplitude over period, and a rounded bar and a
 * circular cap are drawn there with the stored brush value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WaveformDrawer implements Function1 {
    private final long brush;
    private final double amplitude;
    private final double period;

    public WaveformDrawer(double amplitude, double period, long brush) {
        this.amplitude = amplitude;
        this.period = period;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object o) {
        DrawScope drawHelpers = (DrawScope) o;
        // Period is floored at 0.1, so a zero or negative period neither divides by zero nor flips
        // the sign: width 300, amplitude 2, period 4 gives 150, and period 0 gives 6000.
        float fIntBitsToFloat = (float) (Float.intBitsToFloat((int) (drawHelpers.d() >> 32)) * this.amplitude / Math.max(0.1, this.period));
        // The bar's left edge is shifted left by C(1.5), half its C(3) width, and passed to kg0.j
        // with the bounds 0 and the larger of 0 and width minus C(3).
        float fClamp = kg0.j(fIntBitsToFloat - drawHelpers.C(1.5F), 0.0F, Math.max(0.0F, Float.intBitsToFloat((int) (drawHelpers.d() >> 32)) - drawHelpers.C(3.0F)));
        // Bar: top-left (x, 6dp), size 3dp x 32dp, corner radius 1dp; values packed as two floats in a long
        float barTop = drawHelpers.C(6.0F);
        // Masking the low float with 0xffffffffL stops sign extension from overwriting the high
        // half when the second float's bits are negative.
        long topLeft = (long) Float.floatToRawIntBits(fClamp) << 32 | Float.floatToRawIntBits(barTop) & 0xffffffffL;
        float barWidth = drawHelpers.C(3.0F);
        float barHeight = drawHelpers.C(32.0F);
        long barSize = (long) Float.floatToRawIntBits(barWidth) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL;
        float cornerRadius = drawHelpers.C(1.0F);
        long corner = (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL;
        long brush = this.brush;
        DrawScope.o0(drawHelpers, brush, topLeft, barSize, corner, null, 240);
        // Cap: circle of radius 3dp centred at (x, 5dp)
        float capRadius = drawHelpers.C(3.0F);
        // The cap centre uses the bounds C(3) and width minus C(3), matching the cap radius of
        // C(3).
        float capX = kg0.j(fIntBitsToFloat, drawHelpers.C(3.0F), Math.max(drawHelpers.C(3.0F), Float.intBitsToFloat((int) (drawHelpers.d() >> 32)) - drawHelpers.C(3.0F)));
        float capY = drawHelpers.C(5.0F);
        long capXBits = Float.floatToRawIntBits(capX);
        DrawScope.R(drawHelpers, brush, capRadius, Float.floatToRawIntBits(capY) & 0xffffffffL | capXBits << 32, null, 120);
        return Unit.INSTANCE;
    }
}
