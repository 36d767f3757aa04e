package unnamed;

/** Stand-in for Kotlin's closed float range from 0 to its end, as a progress range gives it. */
public final class FloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float endInclusive) {
        this.start = 0.0f;
        this.endInclusive = endInclusive;
    }
}
