package unnamed;

/** Stand-in for Compose UI's colour-space WhitePoint (x, y chromaticity) under its renamed name. */
public final class zc3 {
    public final float x;
    public final float y;

    public zc3(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
