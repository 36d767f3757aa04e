package unnamed;

/** Stand-in for Compose UI's TextForegroundStyle: a colour, or a brush with an alpha. */
public final class ForegroundSpec {
    /** No foreground given: the drawing picks its own colour. */
    public static final ForegroundSpec UNSPECIFIED = new ForegroundSpec(16L, null, Float.NaN);

    public final long color;
    public final GradientBrush brush;
    public final float alpha;

    public ForegroundSpec(long color, GradientBrush brush, float alpha) {
        this.color = color;
        this.brush = brush;
        this.alpha = alpha;
    }

    public long getColor() {
        return color;
    }

    public GradientBrush getBrush() {
        return brush;
    }

    public float getAlpha() {
        return alpha;
    }
}
