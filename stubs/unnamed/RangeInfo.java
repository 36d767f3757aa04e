package unnamed;

/** Stand-in for Compose UI's ProgressBarRangeInfo: the current value within its range. */
public final class RangeInfo {
    public final float current;
    public final FloatRange range;

    public RangeInfo(float current, FloatRange range) {
        this.current = current;
        this.range = range;
    }
}
