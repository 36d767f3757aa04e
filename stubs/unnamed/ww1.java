package unnamed;

/** Stand-in for the media player's playback info: a its timeline, e its playback state. */
public final class ww1 {
    public final p53 a;
    public final int e;

    public ww1(p53 a, int e) {
        this.a = a;
        this.e = e;
    }
}
