package unnamed;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import java.util.List;

/**
 * Stand-in for Compose UI's gradient brushes (LinearGradient, and with kind the radial and sweep
 * ones): colours (ColorValue or packed longs), optional stops, and the points in the drawn area;
 * an infinite coordinate reaches the area's far edge. It paints through an android.graphics shader
 * made for the size it draws in.
 */
public class GradientBrush extends ValueConsumer {
    public static final int LINEAR = 0;
    public static final int RADIAL = 1;
    public static final int SWEEP = 2;

    public final int kind;
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;
    public final float radius;
    private Shader shader;
    private long shaderSize = SizeUtils.UNSPECIFIED;

    public GradientBrush(List colors, List stops, long start, long end) {
        this(LINEAR, colors, stops, start, end, 0f);
    }

    public GradientBrush(int kind, List colors, List stops, long start, long end, float radius) {
        this.kind = kind;
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
        this.radius = radius;
    }

    static long colorOf(Object color) {
        return color instanceof ColorValue ? ((ColorValue) color).value : ((Number) color).longValue();
    }

    private int[] argb() {
        int[] out = new int[colors.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ColorValue.toArgb(colorOf(colors.get(i)));
        }
        return out;
    }

    private float[] positions() {
        if (stops == null) {
            return null;
        }
        float[] out = new float[stops.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = ((Number) stops.get(i)).floatValue();
        }
        return out;
    }

    /**
     * Any infinite value, negative included, becomes the limit here, unlike Compose, which swaps
     * in the edge only for Float.POSITIVE_INFINITY.
     */
    private static float resolve(float value, float limit) {
        return Float.isInfinite(value) ? limit : value;
    }

    Shader createShader(long size) {
        float width = SizeUtils.width(size);
        float height = SizeUtils.height(size);
        float sx = resolve(Float.intBitsToFloat((int) (start >> 32)), width);
        float sy = resolve(Float.intBitsToFloat((int) start), height);
        switch (kind) {
            case RADIAL: {
                boolean unspecified = start == SizeUtils.UNSPECIFIED;
                float cx = unspecified ? width / 2f : sx;
                float cy = unspecified ? height / 2f : sy;
                float r = Float.isInfinite(radius) ? SizeUtils.minDimension(size) / 2f : radius;
                return new RadialGradient(cx, cy, Math.max(r, 0.01f), argb(), positions(), Shader.TileMode.CLAMP);
            }
            case SWEEP: {
                boolean unspecified = start == SizeUtils.UNSPECIFIED;
                return new SweepGradient(unspecified ? width / 2f : sx, unspecified ? height / 2f : sy, argb(), positions());
            }
            default: {
                float ex = resolve(Float.intBitsToFloat((int) (end >> 32)), width);
                float ey = resolve(Float.intBitsToFloat((int) end), height);
                // The tile mode is always CLAMP in this stub, whereas Compose's gradient brushes
                // take it as an argument.
                return new LinearGradient(sx, sy, ex, ey, argb(), positions(), Shader.TileMode.CLAMP);
            }
        }
    }

    @Override
    public void consumeSample(float alpha, long size, PaintHolder paint) {
        // A shader is made even for an empty size here, unlike Compose's ShaderBrush, which then
        // sets none.
        if (shader == null || shaderSize != size) {
            shader = createShader(size);
            shaderSize = size;
        }
        if (paint.getColor() != ColorValue.BLACK) {
            paint.setColor(ColorValue.BLACK);
        }
        if (paint.shader != shader) {
            paint.setShader(shader);
        }
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof GradientBrush)) {
            return false;
        }
        GradientBrush o = (GradientBrush) other;
        return kind == o.kind && colors.equals(o.colors) && java.util.Objects.equals(stops, o.stops)
                && start == o.start && end == o.end && radius == o.radius;
    }

    @Override
    public int hashCode() {
        // Stops and radius are left out of this hash, though Compose's brushes hash them.
        return ((kind * 31 + colors.hashCode()) * 31 + Long.hashCode(start)) * 31 + Long.hashCode(end);
    }
}
