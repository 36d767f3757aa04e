package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

/**
 * Stand-in for androidx.customview's FocusStrategy.SequentialComparator: nodes in reading order,
 * by top, then start (left, or right in a right-to-left layout), then bottom and end.
 */
public final class BoundsComparator implements Comparator<Object> {
    private final Rect first = new Rect();
    private final Rect second = new Rect();
    private final boolean rtl;
    private final FocusAdapter adapter;

    public BoundsComparator(boolean rtl, FocusAdapter adapter) {
        this.rtl = rtl;
        this.adapter = adapter;
    }

    @Override
    public int compare(Object a, Object b) {
        adapter.obtainBounds(a, first);
        adapter.obtainBounds(b, second);
        if (first.top != second.top) {
            return first.top < second.top ? -1 : 1;
        }
        if (first.left != second.left) {
            return (first.left < second.left) != rtl ? -1 : 1;
        }
        if (first.bottom != second.bottom) {
            return first.bottom < second.bottom ? -1 : 1;
        }
        if (first.right != second.right) {
            return (first.right < second.right) != rtl ? -1 : 1;
        }
        return 0;
    }
}
