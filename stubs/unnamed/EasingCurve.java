package unnamed;

/** Stand-in for Compose animation's CubicBezierEasing: the curve from (0, 0) to (1, 1) through control points (a, b) and (c, d). */
public final class EasingCurve implements PaintShape {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public EasingCurve(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }

    @Override
    public float transform(float fraction) {
        if (fraction <= 0f || fraction >= 1f) {
            return fraction <= 0f ? 0f : 1f;
        }
        // The x curve rises monotonically, so the t where x(t) = fraction is found by bisection.
        float low = 0f;
        float high = 1f;
        for (int i = 0; i < 32; i++) {
            float mid = (low + high) / 2f;
            if (bezier(a, c, mid) < fraction) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return bezier(b, d, (low + high) / 2f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EasingCurve && ((EasingCurve) other).a == a && ((EasingCurve) other).b == b
                && ((EasingCurve) other).c == c && ((EasingCurve) other).d == d;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
