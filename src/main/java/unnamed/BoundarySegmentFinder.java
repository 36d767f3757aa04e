/*
 * Adapts a TypedHolder to Android's SegmentFinder so text layout can query word segments. Each of
 * the four boundary queries passes the offset straight to the matching holder method and returns
 * its result unchanged, so the holder alone decides what counts as a word and what is returned
 * when no boundary exists.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundarySegmentFinder extends SegmentFinder {

    /**
     * Shared by all four queries; it is fixed at construction, so every lookup sees the same
     * holder.
     */
    public final TypedHolder holder;

    public BoundarySegmentFinder(TypedHolder typedHolder) {
        this.holder = typedHolder;
    }

    public final int nextEndBoundary(int i) {
        TypedHolder typedHolder = this.holder;
        return typedHolder.nextWordEnd(i);
    }

    public final int nextStartBoundary(int i) {
        TypedHolder typedHolder = this.holder;
        return typedHolder.nextWordStart(i);
    }

    public final int previousEndBoundary(int i) {
        TypedHolder typedHolder = this.holder;
        return typedHolder.previousWordEnd(i);
    }

    public final int previousStartBoundary(int i) {
        TypedHolder typedHolder = this.holder;
        return typedHolder.previousWordStart(i);
    }
}
