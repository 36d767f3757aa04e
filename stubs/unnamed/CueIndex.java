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

    /**
     * The chunk starts around timeUs: values are the chunk sizes, times their byte offsets,
     * offsets their durations and keys their start times.
     */
    public SeekResult getSeekPoints(long timeUs) {
        int index = MimeTypes.binarySearchFloor(keys, timeUs, true);
        SeekPoint2 first = new SeekPoint2(keys[index], times[index]);
        if (first.timeUs >= timeUs || index == keys.length - 1) {
            return new SeekResult(first, first);
        }
        return new SeekResult(first, new SeekPoint2(keys[index + 1], times[index + 1]));
    }
}
