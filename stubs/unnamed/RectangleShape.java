/*
 * Outlines any size as a rectangle from the origin.
 */
package unnamed;

/** Stand-in for Compose UI's RectangleShape. */
public final class RectangleShape implements Alignment2 {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        return new RectOutline(new FilterPredicate(0f, 0f, SizeUtils.width(size), SizeUtils.height(size)));
    }

    @Override
    public String toString() {
        return "RectangleShape";
    }
}
