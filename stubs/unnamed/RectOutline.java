/*
 * A rectangle outline: its bounds are its rect.
 */
package unnamed;

/** Stand-in for Compose UI's Outline.Rectangle. */
public final class RectOutline extends Outline {
    public final FilterPredicate rect;

    public RectOutline(FilterPredicate rect) {
        this.rect = rect;
    }

    @Override
    public FilterPredicate getBounds() {
        return rect;
    }

    @Override
    public void addTo(PathShape path) {
        PathShape.addRect(path, rect);
    }
}
