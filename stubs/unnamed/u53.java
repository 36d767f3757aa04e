package unnamed;

/**
 * Stand-in for the media player's timestamp adjuster under its renamed name: b the offset added to
 * stream times, c the last adjusted time (C.TIME_UNSET until one is seen), d the first sample's
 * time.
 */
public final class u53 {
    public long b = -9223372036854775807L;
    public long c = -9223372036854775807L;
    public long firstSampleTimestampUs = -9223372036854775807L;

    public synchronized long d() {
        return firstSampleTimestampUs;
    }
}
