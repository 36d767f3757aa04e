package unnamed;

/** Bounds of a draw area. */
public final class ShapeBounds {
    private ShapeBounds() {
    }

    /** The draw area inset by dx on the left and right and dy on the top and bottom, in dp. */
    public static FilterPredicate inset(DrawHelpers scope, float dx, float dy) {
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float insetX = scope.toPx(dx);
        float insetY = scope.toPx(dy);
        return new FilterPredicate(insetX, insetY, width - insetX, height - insetY);
    }
}
