package unnamed;

/**
 * Stand-in for Compose UI's Stroke draw style: width, miter limit, cap (0 butt, 1 round, 2 square)
 * and join (0 miter, 1 round, 2 bevel); capStyle and joinStyle are the callers' other names.
 */
public final class StrokeStyle extends AppUiUtils {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final int capStyle;
    public final int joinStyle;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.capStyle = cap;
        this.joinStyle = join;
    }

    /** With Kotlin's default arguments: bits 0..4 of mask take width 0, miter 4, butt cap, miter join, no path effect. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this((mask & 1) != 0 ? 0f : width, (mask & 2) != 0 ? 4f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle o = (StrokeStyle) other;
        return width == o.width && miter == o.miter && cap == o.cap && join == o.join;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join;
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ")";
    }
}
