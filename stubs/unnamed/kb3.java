package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose UI's AndroidViewHolder: the view group that shows a platform view for a
 * layout node; y is the callback it is given to release itself.
 */
public class kb3 extends ViewGroup {
    public Function1 y;
    /** The nested scroll dispatcher that hands the embedded view's flings to the composition. */
    public final NestedScrollDispatcher dispatcher = new NestedScrollDispatcher();
    /** dispatcher under the name the post-fling step reads it by. */
    public final NestedScrollDispatcher nestedScroll = dispatcher;

    public kb3(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
