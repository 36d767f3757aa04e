package unnamed;

/**
 * Stand-in for the media player's FLAC stream info: e the sample rate, j the total samples (0 when
 * unknown), k the seek table; b is the duration (C.TIME_UNSET when the total is unknown).
 */
public final class StreamMetadata {
    public final int e;
    public final long j;
    public final tm0 k;

    public StreamMetadata(int sampleRate, long totalSamples, tm0 seekTable) {
        this.e = sampleRate;
        this.j = totalSamples;
        this.k = seekTable;
    }

    public long b() {
        return j == 0 ? -9223372036854775807L : j * 1000000L / e;
    }
}
