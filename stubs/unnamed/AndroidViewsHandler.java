package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;

/**
 * Stand-in for Compose UI's AndroidViewsHandler: the host's container of the holders of embedded
 * platform views, with the maps between holders and their layout nodes.
 */
public final class AndroidViewsHandler extends ViewGroup {
    private final HashMap holderToLayoutNode = new HashMap();
    private final HashMap layoutNodeToHolder = new HashMap();

    public AndroidViewsHandler(Context context) {
        super(context);
    }

    public HashMap getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
