/*
 * Seek map over parallel arrays of byte positions and timestamps. When the first timestamp is
 * positive, a (0, 0) entry is prepended, so seeks before the first entry resolve to the start.
 * getSeekPoints returns the entry at or before the requested time, paired with the next entry when
 * one exists.
 */
package unnamed;

public final class TimeIndexedSeekMap implements SeekMap {
    public long durationUs;
    public final LongList timestamps;
    public final LongList values;

    public TimeIndexedSeekMap(long j, long[] jArr, long[] jArr2) {
        // Both arrays must have the same length. jArr fills values and jArr2 fills timestamps.
        Checks.checkArgument(jArr.length == jArr2.length);
        int length = jArr2.length;
        // Timestamps [100, 200] become [0, 100, 200], with a matching 0 value in front.
        if (length > 0 && jArr2[0] > 0L) {
            this.values = new LongList(length + 1);
            this.timestamps = new LongList(length + 1);
            this.values.add(0L);
            this.timestamps.add(0L);
        } else {
            this.values = new LongList(length);
            this.timestamps = new LongList(length);
        }
        this.values.addAll(jArr);
        this.timestamps.addAll(jArr2);
        this.durationUs = j;
    }

    @Override
    public final SeekResult getSeekPoints(long j) {
        // With no entries, both seek points are the start point.
        if (this.timestamps.size == 0) {
            SeekPoint2 seekPosition = SeekPoint2.START;
            return new SeekResult(seekPosition, seekPosition);
        }
        LongList timeList = this.timestamps;
        // With timestamps [0, 100, 200] and j 150, the floor index is 1, so the result pairs the
        // entries at 100 and 200.
        int b = SearchUtil.floorIndex(timeList, j);
        long d = timeList.get(b);
        LongList valueList = this.values;
        SeekPoint2 seekPosition2 = new SeekPoint2(d, valueList.get(b));
        // An exact match or the last entry yields the same point twice.
        if (d == j || b == this.timestamps.size - 1) {
            return new SeekResult(seekPosition2, seekPosition2);
        }
        int i = b + 1;
        return new SeekResult(seekPosition2, new SeekPoint2(timeList.get(i), valueList.get(i)));
    }

    @Override
    public final boolean isSeekable() {
        return this.timestamps.size > 0;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
