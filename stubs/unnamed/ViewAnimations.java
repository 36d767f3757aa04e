package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** androidx.core's end of a compat insets animation under its renamed name: the callbacks of the view and, unless one stops it, its children are told (onPrepare in their names). */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static void onAnimationFinished(InterpolatorHolder animation, View view) {
        InsetsAnimationCallback callback = CompatInsetsListener.callbackOf(view);
        if (callback != null) {
            callback.onPrepare(animation);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                onAnimationFinished(animation, group.getChildAt(i));
            }
        }
    }
}
