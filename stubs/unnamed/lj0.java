package unnamed;

/** Stand-in for foundation's scroll clip shapes under their renamed holder: b clips a horizontal scroller, c a vertical one. */
public final class lj0 {
    public static final RectangleShape b = RectangleShape.INSTANCE;
    public static final RectangleShape c = RectangleShape.INSTANCE;

    private lj0() {
    }
}
