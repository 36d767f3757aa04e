package unnamed;

/** Stand-in for the media player's loader error action under its renamed name: a its type, b the retry delay. */
public final class qv0 {
    public final int a;
    public final long b;

    public qv0(int type, long retryDelayMs) {
        this.a = type;
        this.b = retryDelayMs;
    }
}
