/*
 * Rounded-rectangle outline bounded by its rectangle's full box.
 */
package unnamed;

/** Stand-in for Compose UI's Outline.Rounded. */
public final class RoundedRectOutline extends Outline {
    public final RoundRect roundRect;

    public RoundedRectOutline(RoundRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public FilterPredicate getBounds() {
        return new FilterPredicate(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }

    @Override
    public void addTo(PathShape path) {
        PathShape.addRoundRect(path, roundRect);
    }
}
