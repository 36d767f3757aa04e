package unnamed;

/** The media player's WebVTT cue info as the subtitle keeps it: a the cue, b its start time. */
public final class CueInfo {
    public final bw a;
    public final long b;

    public CueInfo(bw cue, long startTimeUs) {
        this.a = cue;
        this.b = startTimeUs;
    }
}
