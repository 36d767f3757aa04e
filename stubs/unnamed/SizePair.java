package unnamed;

/** A window size in pixels and in dp (both packed, width high). */
public final class SizePair {
    public final long pixels;
    public final long dp;

    public SizePair(long pixels, long dp) {
        this.pixels = pixels;
        this.dp = dp;
    }
}
