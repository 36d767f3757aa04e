/*
 * A path-shaped outline: reports bounds, appends itself to paths.
 */
package unnamed;

import android.graphics.RectF;

/** Stand-in for Compose UI's Outline.Generic: a path. */
public final class GenericOutline extends Outline {
    public final PathShape path;

    public GenericOutline(PathShape path) {
        this.path = path;
    }

    @Override
    public FilterPredicate getBounds() {
        RectF bounds = new RectF();
        path.path.computeBounds(bounds, true);
        return new FilterPredicate(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void addTo(PathShape target) {
        target.path.addPath(path.path);
    }
}
