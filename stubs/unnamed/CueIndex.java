package unnamed;

/** Stand-in for the media player's chunk index (sizes, offsets, durations and times of the chunks). */
public final class CueIndex {
    public final int[] values;
    public final long[] times;
    public final long[] offsets;
    public final long[] keys;

    public CueIndex(int[] values, long[] times, long[] offsets, long[] keys) {
        this.values = values;
        this.times = times;
        this.offsets = offsets;
        this.keys = keys;
    }
}
