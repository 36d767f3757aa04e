package unnamed;

/** Stand-in for Compose UI's Painter: draws itself into a size, with its intrinsic size and filter quality. */
public abstract class Token {
    public int filterQuality = 1;

    /** The painter's own size (packed floats, width high). */
    public abstract long intrinsicSize();

    /** Draws into size (packed floats) at the scope's origin. */
    public abstract void draw(DrawHelpers scope, long size, ColorFilter colorFilter);
}
