/*
 * Converts between byte positions and times using a table indexed by percent of duration, whose
 * entries are positions scaled to the range 0 to 256. Indices up to 99 are read, with 256 standing
 * in after index 99. Both directions interpolate linearly within one percent slot. Without a
 * table, nothing is seekable and every lookup falls back to the first frame.
 */
package unnamed;

public final class SeekTable implements Seeker {
    public final long endPosition;
    public final long durationUs;
    public final long dataSize;
    public final int firstFrameOffset;
    public final long startOffset;
    public final long[] table;
    public final int bitrate;

    public SeekTable(long startOffset, int firstFrameOffset, long durationUs, long inputLength, long[] table) {
        this.startOffset = startOffset;
        this.firstFrameOffset = firstFrameOffset;
        this.durationUs = durationUs;
        // The bitrate is computed from the bytes after the first frame offset and the total
        // duration.
        this.bitrate = DecoderBase.computeBitrate(inputLength - firstFrameOffset, durationUs);
        this.dataSize = inputLength;
        this.table = table;
        // An input length of -1 means the length is unknown, so the end position is -1 as well.
        this.endPosition = inputLength != -1 ? startOffset + inputLength : -1L;
    }

    @Override
    public final long getTimeUs(long position) {
        double nextEntry;
        long offset = position - this.startOffset;
        // Positions at or before the first frame offset, and any position when there is no table,
        // map to time 0.
        if (isSeekable() && offset > this.firstFrameOffset) {
            long[] entries = this.table;
            // Scales the offset into 0 to 256: an offset of 5000 in 10000 bytes gives 128.0.
            double scaledOffset = (offset * 256.0) / this.dataSize;
            int entryIndex = MimeTypes.binarySearchFloor(entries, (long) scaledOffset, true);
            long duration = this.durationUs;
            long entryIndexLong = entryIndex;
            // Each entry index is a percent of the duration: entry 30 of 2,000,000 us starts at
            // 600,000 us.
            long entryTime = (entryIndexLong * duration) / 100;
            long entryValue = entries[entryIndex];
            int nextIndex = entryIndex + 1;
            long nextTime = (duration * nextIndex) / 100;
            if (entryIndex == 99) {
                nextEntry = 256.0d;
            } else {
                nextEntry = entries[nextIndex];
            }
            // Equal neighbouring entries would make the interpolation divide by zero, so the slot
            // start time is returned instead.
            if (entryValue == nextEntry) {
                return entryTime;
            }
            // With entries 100 and 110, a scaled offset of 105 and slot times 600,000 and 620,000,
            // the result is 0.5 × 20,000 + 600,000 = 610,000.
            return Math.round(((scaledOffset - entryValue) / (nextEntry - entryValue)) * (nextTime - entryTime)) + entryTime;
        }
        return 0L;
    }

    @Override
    public final SeekResult getSeekPoints(long timeUs) {
        double fraction;
        if (!isSeekable()) {
            // With no table there is a single seek point, at time 0 and at the first frame.
            long frameOffset = this.firstFrameOffset;
            SeekPoint2 seekPoint2 = new SeekPoint2(0L, this.startOffset + frameOffset);
            return new SeekResult(seekPoint2, seekPoint2);
        }
        // The requested time is clamped to between 0 and the duration before the percent is
        // computed.
        long clampedTime = MimeTypes.constrainValue(timeUs, 0L, this.durationUs);
        double percent = (clampedTime * 100.0d) / this.durationUs;
        double nextEntry = 0.0d;
        if (percent <= 0.0d) {
            fraction = 0.0d;
        } else if (percent >= 100.0d) {
            fraction = 256.0d;
        } else {
            // With a percent of 30.5, entries[30] = 100 and entries[31] = 110, the fraction is 10
            // × 0.5 + 100 = 105.
            int entryIndex = (int) percent;
            long[] entries = this.table;
            double entryValue = entries[entryIndex];
            if (entryIndex != 99) {
                nextEntry = entries[entryIndex + 1];
            } else {
                nextEntry = 256.0d;
            }
            fraction = ((nextEntry - entryValue) * (percent - entryIndex)) + entryValue;
        }
        long size = this.dataSize;
        // The fraction is turned into bytes as fraction / 256 × size, rounded, then clamped to
        // between the first frame offset and size − 1.
        long bytePosition = MimeTypes.constrainValue(Math.round((fraction / 256.0d) * size), this.firstFrameOffset, size - 1);
        SeekPoint2 seekPoint22 = new SeekPoint2(clampedTime, this.startOffset + bytePosition);
        return new SeekResult(seekPoint22, seekPoint22);
    }

    @Override // unnamed.SeekableIndex
    public final long getDataEndPosition() {
        return this.endPosition;
    }

    @Override // unnamed.SeekableIndex
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekableIndex
    public final boolean isSeekable() {
        return this.table != null;
    }

    @Override // unnamed.SeekableIndex
    public final int getAverageBitrate() {
        return this.bitrate;
    }
}
