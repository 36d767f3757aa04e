package unnamed;

public final class MergeableRange {
    public final long value;
    public final long maximum;
    public final boolean flag;

    public MergeableRange(long value, long maximum, boolean flag) {
        this.value = value;
        this.maximum = maximum;
        this.flag = flag;
    }

    /**
     * The maximum takes the larger value and the flag is set if either is. The values are summed
     * as packed offsets.
     */
    public final MergeableRange merge(MergeableRange range) {
        MergeableRange other = range;
        return new MergeableRange(DurationWrapper.plus(this.value, other.value), Math.max(this.maximum, other.maximum), this.flag || other.flag);
    }
}
