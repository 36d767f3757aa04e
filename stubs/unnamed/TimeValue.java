package unnamed;

/** Where item ranges are emitted from: the start time, and whether the intervals before it follow afterwards. */
public final class TimeValue {
    public final long startTimeMs;
    public final boolean wrapAround;

    public TimeValue(long startTimeMs, boolean wrapAround) {
        this.startTimeMs = startTimeMs;
        this.wrapAround = wrapAround;
    }
}
