package unnamed;

/** Stand-in for Compose UI's ContentScale: how a source size is scaled into a destination (Fit keeps it whole, aspect kept). */
public final class Scaling {
    public static final Scaling fit = new Scaling(1);

    public final int kind;

    public Scaling(int kind) {
        this.kind = kind;
    }

    /** The factor that scales a source of srcWidth x srcHeight into dstWidth x dstHeight. */
    public float scaleFactor(float srcWidth, float srcHeight, float dstWidth, float dstHeight) {
        return Math.min(dstWidth / srcWidth, dstHeight / srcHeight);
    }
}
