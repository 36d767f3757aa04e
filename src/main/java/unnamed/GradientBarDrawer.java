/*
 * Draws a horizontal progress bar. It first draws a rounded track at full size, then a rounded
 * fill from the left. The fill spans the whole bar when full is set and otherwise the progress
 * fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class GradientBarDrawer implements Function1 {
    public final long trackColor;
    public final boolean full;
    public final DoubleSink progress;
    public final AnimationValue fillColor;

    public GradientBarDrawer(
        final long trackColor,
        final boolean full,
        final DoubleSink progress,
        final AnimationValue fillColor
    ) {
        this.trackColor = trackColor;
        this.full = full;
        this.progress = progress;
        this.fillColor = fillColor;
    }

    @Override
    public final Object invoke(final Object obj) {
        final DrawScope drawScope = (DrawScope) obj;
        // Corner radius is half the bar height, packed as (x, y) floats.
        float radius = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 2.0F;
        long cornerRadius = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        DrawScope.drawRoundRect(drawScope, trackColor, 0L, 0L, cornerRadius, null, 246);
        // The width comes from the high 32 bits of the packed size. For example, a bar 200 by 8 at
        // progress 0.25 gives a fill 50 wide.
        final float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) * (this.full ? 1.0F : (float) this.progress.current());
        // A zero or negative width draws no fill at all.
        if (width > 0.0F) {
            long color = ((ColorValue) this.fillColor.getValue()).value;
            float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
            long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
            // The fill radius is half the smaller of fill width and height, so a very short fill
            // stays rounded: width 4 on height 8 gives radius 2, while width 50 gives 4.
            float fillRadius = Math.min(width, Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL))) / 2.0F;
            long fillRadiusBits = Float.floatToRawIntBits(fillRadius);
            DrawScope.drawRoundRect(drawScope, color, 0L, size, Float.floatToRawIntBits(fillRadius) & 0xffffffffL | fillRadiusBits << 32, null, 242);
        }
        return Unit.INSTANCE;
    }
}
