/*
 * Seek table for a stream of track type 1 or 2. Parallel arrays map each entry to a unit count
 * (sizes) and a byte position (offsets). The constructor derives the header code, the total
 * duration and the starting timescale, and getSeekPoints turns a time into bracketing entries
 * through getSeekPoint.
 */
package unnamed;

import java.math.RoundingMode;

public final class SeekIndexMap {
    public int cachedIndex;
    public int cachedSeek;
    public int minIndex;
    public int maxIndex;
    public int entryCount;
    public final AudioFormat format;
    public final boolean useHeader;
    public final int header;
    public final long durationUs;
    public final TrackOutput output;
    public final int sampleRate;
    public long lastFrameOffset;
    public long[] offsets;
    public int[] sizes;
    public int timescale;

    public SeekIndexMap(int streamIndex, AudioFormat audioFormat, TrackOutput trackOutput, boolean useHeader) {
        int length = audioFormat.length;
        this.format = audioFormat;
        this.useHeader = useHeader;
        int trackType = audioFormat.trackType();
        ArrayUtils.checkArgument(trackType == 1 || trackType == 2);
        int typeCode = trackType == 2 ? 1667497984 : 1651965952;
        // Two ASCII digits of the stream index, packed into the low 16 bits
        int indexCode = (((streamIndex % 10) + 48) << 8) | ((streamIndex / 10) + 48);
        // For stream index 12, indexCode is (50 << 8) | 49 = 12849, which is then ORed into the
        // type code.
        this.header = typeCode | indexCode;
        long scaleUs = audioFormat.scale * 1000000L;
        long rate = audioFormat.rate;
        String info = MimeTypes.INFO;
        // MimeTypes.scale is given length, scale × 1,000,000 and rate, with RoundingMode.DOWN.
        this.durationUs = MimeTypes.scale(length, scaleUs, rate, RoundingMode.DOWN);
        this.output = trackOutput;
        // Only track type 2 gets this second code; type 1 stores -1.
        this.sampleRate = trackType == 2 ? indexCode | 1650720768 : -1;
        this.lastFrameOffset = -1L;
        this.offsets = new long[512];
        this.sizes = new int[512];
        this.timescale = length;
    }

    public final SeekPoint2 getSeekPoint(int index) {
        // Time is durationUs / timescale, an integer division, times the stored count; with
        // durationUs 1,000,000 and timescale 100, a count of 7 maps to 70,000.
        return new SeekPoint2((this.durationUs / this.timescale) * this.sizes[index], this.offsets[index]);
    }

    public final SeekResult getSeekPoints(long timeUs) {
        // With no entries, both bounds are time 0 at lastFrameOffset, which starts at -1.
        if (this.entryCount == 0) {
            SeekPoint2 start = new SeekPoint2(0L, this.lastFrameOffset);
            return new SeekResult(start, start);
        }
        // The time becomes a unit count through the same division getSeekPoint uses; an exact
        // match returns that entry as both bounds, otherwise the found entry and the next one
        // bracket the time, and the found entry is used twice when next is past the array.
        int target = (int) (timeUs / (this.durationUs / this.timescale));
        int index = MimeTypes.floorSearch(this.sizes, target, true, true);
        if (this.sizes[index] == target) {
            SeekPoint2 seekPoint = getSeekPoint(index);
            return new SeekResult(seekPoint, seekPoint);
        }
        SeekPoint2 seekPoint2 = getSeekPoint(index);
        int next = index + 1;
        return next < this.offsets.length ? new SeekResult(seekPoint2, getSeekPoint(next)) : new SeekResult(seekPoint2, seekPoint2);
    }
}
