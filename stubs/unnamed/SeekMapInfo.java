package unnamed;

/** Stand-in for the media player's seek table info of a stream: its timescale (units a second) and sample count. */
public final class SeekMapInfo {
    public final long timescale;
    public final long sampleCount;

    public SeekMapInfo(long timescale, long sampleCount) {
        this.timescale = timescale;
        this.sampleCount = sampleCount;
    }
}
