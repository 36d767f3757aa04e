package unnamed;

/** Stand-in for Compose UI's TextDecoration: a mask of underline (1) and line-through (2). */
public final class LineDecoration {
    public static final LineDecoration NONE = new LineDecoration(0);

    public final int mask;

    public LineDecoration(int mask) {
        this.mask = mask;
    }
}
