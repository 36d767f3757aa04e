package unnamed;

/**
 * Stand-in for the media player's timestamp adjuster as a PES reader keeps it: 90 kHz timestamps
 * (33 bits, wrapping) become microseconds that start at the first sample's time.
 */
public final class StreamSink {
    public final long firstSampleTimestampUs;
    public long timestampOffsetUs = -9223372036854775807L;
    public long lastUnadjustedTimestampUs = -9223372036854775807L;

    public StreamSink(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long adjustTsTimestamp(long pts90kHz) {
        if (lastUnadjustedTimestampUs != -9223372036854775807L) {
            long lastPts = lastUnadjustedTimestampUs * 90000L / 1000000L;
            long closestWrapCount = (lastPts + (1L << 32)) / (1L << 33);
            long ptsWrapBelow = pts90kHz + (1L << 33) * (closestWrapCount - 1);
            long ptsWrapAbove = pts90kHz + (1L << 33) * closestWrapCount;
            pts90kHz = Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts) ? ptsWrapBelow : ptsWrapAbove;
        }
        long timeUs = pts90kHz * 1000000L / 90000L;
        if (timestampOffsetUs == -9223372036854775807L) {
            timestampOffsetUs = firstSampleTimestampUs - timeUs;
        }
        lastUnadjustedTimestampUs = timeUs;
        return timeUs + timestampOffsetUs;
    }
}
