/*
 * Draws a pill-shaped rounded rectangle filled with a horizontal gradient. invoke enlarges the
 * inset bounds by x and y, rebuilds each color stop with a scaled alpha, and draws with a corner
 * radius of half the box height.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;

public final class CurvedBorderAction implements Function1 {
    public final long duration;
    public final ArrayList points;
    public final float scale;
    public final float width;
    public final float x;
    public final float y;
    public final float height;

    public CurvedBorderAction(float x, float y, ArrayList points, float width, float height, long duration, float scale) {
        this.x = x;
        this.y = y;
        this.points = points;
        this.width = width;
        this.height = height;
        this.duration = duration;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawHelpers drawHelpers = (DrawHelpers) obj;
        // The inset box grows by x pixels on the left and right and by y pixels on top and bottom,
        // each converted with toPx.
        FilterPredicate bounds = ShapeBounds.inset(drawHelpers, this.width, this.height);
        float left = bounds.left - drawHelpers.toPx(this.x);
        float top = bounds.top - drawHelpers.toPx(this.y);
        float right = drawHelpers.toPx(this.x) + bounds.right;
        float bottom = drawHelpers.toPx(this.y) + bounds.bottom;
        ArrayList<ColorStop> arrayList = this.points;
        ArrayList arrayList2 = new ArrayList(ComposeHelpersKt.sizeOrDefault(arrayList));
        for (ColorStop colorStop : arrayList) {
            float floatValue = ((Number) colorStop.first).floatValue();
            // Each stop keeps its position but gets an alpha of scale times its second value,
            // combined with the duration field through ColorValue.withAlpha. Example: scale 0.5
            // and value 0.8 give alpha 0.4.
            double doubleValue = ((Number) colorStop.second).doubleValue();
            Float stopPosition = Float.valueOf(floatValue);
            long color = ColorValue.withAlpha((float) (this.scale * doubleValue), this.duration);
            ColorValue colorValue = new ColorValue(color);
            arrayList2.add(new ColorStop(stopPosition, colorValue));
        }
        ColorStop[] colorStopArr = (ColorStop[]) arrayList2.toArray(new ColorStop[0]);
        // The gradient runs across the inset bounds, not the enlarged box.
        GradientBrush brush = BrushFactory.horizontal(Arrays.copyOf(colorStopArr, colorStopArr.length), bounds.left, bounds.right, 8);
        // Each long packs two floats: the first in the high 32 bits, the second in the low 32 bits.
        long topLeft = (Float.floatToRawIntBits(top) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32);
        float boxHeight = bottom - top;
        long widthBits = Float.floatToRawIntBits(right - left);
        float radius = boxHeight / 2.0f;
        // The size packs width high and height low, like topLeft. Example: left 10, top 20, right
        // 110 and bottom 60 give a 100 by 40 box and a radius of 20 on both axes.
        DrawHelpers.drawRounded(drawHelpers, brush, topLeft, (Float.floatToRawIntBits(boxHeight) & 4294967295L) | (widthBits << 32), (Float.floatToRawIntBits(radius) & 4294967295L) | ((long) Float.floatToRawIntBits(radius) << 32), null, 240);
        return Unit.INSTANCE;
    }
}
