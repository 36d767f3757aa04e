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

}
