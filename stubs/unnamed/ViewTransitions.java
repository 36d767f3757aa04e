package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** androidx.core's start of a compat insets animation under its renamed name: the callbacks of the view and, unless one stops it, its children are told. */
public final class ViewTransitions {
    private ViewTransitions() {
    }

    public static void apply(View view, InterpolatorHolder animation, BoundsCompat bounds) {
        InsetsAnimationCallback callback = CompatInsetsListener.callbackOf(view);
        if (callback != null) {
            callback.onStart(animation, bounds);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), animation, bounds);
            }
        }
    }
}
