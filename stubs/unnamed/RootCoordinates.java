package unnamed;

/** Stand-in for Compose UI's root LayoutCoordinates (the window): the bounds of a node within it. */
public final class RootCoordinates {
    public static final RootCoordinates WINDOW = new RootCoordinates();

    private RootCoordinates() {
    }

    /** localBoundingBoxOf(coordinates, clip): the node's rectangle in window pixels. */
    public FilterPredicate boundsOf(MediaStream coordinates, boolean clip) {
        long position = coordinates.positionOf(0L);
        long size = coordinates.size();
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return new FilterPredicate(x, y, x + (int) (size >> 32), y + (int) size);
    }
}
