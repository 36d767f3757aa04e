package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Compose UI's Brush companion: gradient brushes from colours or from (stop, colour)
 * pairs (ColorStop), with the Kotlin default-argument masks its callers pass. The image callers
 * give Compose UI's ContentScale this name too: an instance scales a source size into a
 * destination (FIT inside it keeping the aspect ratio, CROP filling it, FILL_BOUNDS stretching,
 * INSIDE fitting without enlarging, NONE keeping the size).
 */
public final class BrushFactory {
    public static final BrushFactory FIT = new BrushFactory(0);
    public static final BrushFactory CROP = new BrushFactory(1);
    public static final BrushFactory FILL_BOUNDS = new BrushFactory(2);
    public static final BrushFactory INSIDE = new BrushFactory(3);
    public static final BrushFactory NONE = new BrushFactory(4);

    public final int scaleKind;

    public BrushFactory(int scaleKind) {
        this.scaleKind = scaleKind;
    }

    /** The x and y scale factors, packed as float bits, for a source of srcWidth x srcHeight shown in dstWidth x dstHeight. */
    public long computeScaleFactor(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
        float sx = dstWidth / srcWidth;
        float sy = dstHeight / srcHeight;
        float x;
        float y;
        switch (scaleKind) {
            case 1:
                x = y = Math.max(sx, sy);
                break;
            case 2:
                x = sx;
                y = sy;
                break;
            case 3:
                x = y = Math.min(1f, Math.min(sx, sy));
                break;
            case 4:
                x = y = 1f;
                break;
            default:
                x = y = Math.min(sx, sy);
                break;
        }
        return offset(x, y);
    }

    static long offset(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static List colorsOf(ColorStop[] stops) {
        List colors = new ArrayList(stops.length);
        for (ColorStop stop : stops) {
            colors.add(stop.second);
        }
        return colors;
    }

    private static List stopsOf(ColorStop[] stops) {
        List positions = new ArrayList(stops.length);
        for (ColorStop stop : stops) {
            positions.add(((Number) stop.first).floatValue());
        }
        return positions;
    }

    public static GradientBrush linearGradient(List colors, long start, long end) {
        return new GradientBrush(colors, null, start, end);
    }

    public static GradientBrush linearGradient(ColorStop[] stops, long start, long end) {
        return new GradientBrush(colorsOf(stops), stopsOf(stops), start, end);
    }

    public static GradientBrush linear(ColorStop[] stops, long start, long end) {
        return linearGradient(stops, start, end);
    }

    /** Top to bottom; mask bits 1 and 2 take startY 0 and endY infinity. */
    public static GradientBrush verticalGradient(ColorStop[] stops, float startY, float endY, int mask) {
        float from = (mask & 2) != 0 ? 0f : startY;
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY;
        return linearGradient(stops, offset(0f, from), offset(0f, to));
    }

    public static GradientBrush gradient(ColorStop[] stops, float startY, float endY, int mask) {
        return verticalGradient(stops, startY, endY, mask);
    }

    /** horizontal, under the name some callers give it. */
    public static GradientBrush linearGradient(ColorStop[] stops, float startX, float endX, int mask) {
        return horizontal(stops, startX, endX, mask);
    }

    /** Left to right; mask bits 1 and 2 take startX 0 and endX infinity. */
    public static GradientBrush horizontal(ColorStop[] stops, float startX, float endX, int mask) {
        float from = (mask & 2) != 0 ? 0f : startX;
        float to = (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endX;
        return linearGradient(stops, offset(from, 0f), offset(to, 0f));
    }

    public static GradientBrush create(ColorStop[] stops, float startX, float endX, int mask) {
        return horizontal(stops, startX, endX, mask);
    }

    public static GradientBrush radialGradient(ColorStop[] stops, long center, float radius) {
        return new GlowBrush(colorsOf(stops), stopsOf(stops), center, radius);
    }

    public static GradientBrush radialGradient(List colors, long center, float radius) {
        return new GlowBrush(colors, null, center, radius);
    }

    public static GradientBrush sweepGradient(List colors, long center) {
        return new GradientBrush(GradientBrush.SWEEP, colors, null, center, center, 0f);
    }

    public static GradientBrush sweepGradient(ColorValue[] colors, long center) {
        return sweepGradient(Arrays.asList((Object[]) colors), center);
    }
}
