package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Stand-in for Compose UI's popup layout: a view that the window manager shows over the
 * activity, holding the popup's content until it is disposed.
 */
public class ComposeViewHolder extends FrameLayout {
    public final WindowManager windowManager;

    public ComposeViewHolder(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    /** Drops the popup's content. */
    public void dispose() {
        removeAllViews();
    }
}
