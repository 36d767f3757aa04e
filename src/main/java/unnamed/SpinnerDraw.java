/*
 * Draws the source icon into a DrawHelpers scope. It unpacks the area's size from a long, strokes
 * a ring centred in the area, then fills a right-pointing triangle or a square at half the ring's
 * radius, both in the same grey.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the media source cards' icon (kind 5): a ring, and inside it a play triangle for the
 * animation card or a square frame for the image card.
 */
public final class SpinnerDraw implements Function1<Object, Object> {
    private static final long ICON_COLOR = ColorValue.fromArgb(0xFF5B6575);

    public final int kind;
    public final boolean video;

    public SpinnerDraw(int kind, boolean video) {
        this.kind = kind;
        this.video = video;
    }

    @Override
    public Object invoke(Object scope) {
        DrawHelpers draw = (DrawHelpers) scope;
        long size = draw.getSize();
        // The size packs the width's float bits in the high 32 bits and the height's in the low
        // 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float stroke = draw.toPx(2.0f);
        // Leaves one stroke width inside the shorter side; a 48 by 40 px area with a 4 px stroke
        // gives 20 - 4 = 16.
        float radius = Math.min(width, height) / 2.0f - stroke;
        // Packs the centre like the size; the mask keeps a negative y bit pattern out of the high
        // half.
        long center = (long) Float.floatToRawIntBits(width / 2.0f) << 32 | Float.floatToRawIntBits(height / 2.0f) & 0xFFFFFFFFL;
        draw.drawCircle(ICON_COLOR, radius, center, new StrokeStyle(stroke, 4.0f, 0, 0));
        PathShape path = new PathShape();
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        float r = radius / 2.0f;
        if (video) {
            // The triangle's back edge sits 0.6 r left of centre and its tip r right; with r = 8
            // it spans cx - 4.8 to cx + 8.
            path.moveTo(cx - r * 0.6f, cy - r);
            path.lineTo(cx + r, cy);
            path.lineTo(cx - r * 0.6f, cy + r);
            path.close();
        } else {
            path.moveTo(cx - r, cy - r);
            path.lineTo(cx + r, cy - r);
            path.lineTo(cx + r, cy + r);
            path.lineTo(cx - r, cy + r);
            path.close();
        }
        draw.drawPathSolid(path, ICON_COLOR, FillStyle.INSTANCE);
        return Unit.INSTANCE;
    }
}
