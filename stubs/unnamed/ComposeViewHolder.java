package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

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

    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public Function0 onDismissRequest;
    public ViewDescriptor properties;
    public String testTag;
    public LayoutDirection layoutDirection;

    /** Takes the popup's current dismiss callback, properties, test tag and layout direction. */
    public void updateParameters(Function0 onDismissRequest, ViewDescriptor properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    /** Drops the popup's content. */
    public void dispose() {
        removeAllViews();
    }
}
