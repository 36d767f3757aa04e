package unnamed;

/**
 * Stand-in for the media player's builder of a live playback configuration (LayoutMetrics): three
 * offsets in microseconds and two speeds, unset as C.TIME_UNSET and C.RATE_UNSET.
 */
public final class LayoutMetricsBuilder {
    public long startUs;
    public long endUs;
    public long durationUs;
    public float speed;
    public float pitch;

    public LayoutMetricsBuilder() {
        this(0);
    }

    public LayoutMetricsBuilder(int unused) {
        startUs = -9223372036854775807L;
        endUs = -9223372036854775807L;
        durationUs = -9223372036854775807L;
        speed = -3.4028235E38f;
        pitch = -3.4028235E38f;
    }

    public LayoutMetrics build() {
        return new LayoutMetrics(this);
    }
}
