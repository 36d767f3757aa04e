package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A draw-behind block over one colour. Kind 3 outlines its node in the colour: a 1 dp line with
 * 16 dp corners (the firmware card's version box).
 */
public final class IndexedLongFunction implements Function1 {
    public final int kind;
    public final long color;

    public IndexedLongFunction(int kind, long color) {
        this.kind = kind;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float stroke = draw.toPx(1.0f);
        float radius = draw.toPx(16.0f) - stroke / 2;
        long size = draw.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32)) - stroke;
        float height = Float.intBitsToFloat((int) size) - stroke;
        draw.drawRoundRectSolid(color, pack(stroke / 2, stroke / 2), pack(width, height), pack(radius, radius), new StrokeStyle(stroke, 4.0f, 0, 0));
        return Unit.INSTANCE;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
