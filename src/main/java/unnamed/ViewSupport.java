/*
 * Static View helpers that install an accessibility delegate and a window-insets animation
 * callback, the latter through the platform API from API 30 and through tagged listeners below it.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import com.pethesya.link.android.R;

import java.util.WeakHashMap;

public abstract class ViewSupport {
    public static final int STATIC_INIT;

    static {
        STATIC_INIT = 0;
        new WeakHashMap<>();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateHolder delegateHolder) {
        // Importance 0 (auto) is raised to 1 (yes) so the view is exposed to accessibility
        // services; an explicit setting is left as it is.
        if (view.getImportantForAccessibility() == 0) {
            view.setImportantForAccessibility(1);
        }
        view.setAccessibilityDelegate(delegateHolder.delegate);
    }

    public static void setWindowInsetsAnimationCallback(View view, InsetsAnimationCallback insetsAnimationCallback) {
        int i = Build.VERSION.SDK_INT;
        CompatInsetsListener compatListener = null;
        if (i >= 30) {
            view.setWindowInsetsAnimationCallback(insetsAnimationCallback != null ? new InsetsAnimationCallback2(insetsAnimationCallback) : null);
            return;
        }
        PathInterpolator pathInterpolator = InsetsAnimationDefaults.INTERPOLATOR;
        if (insetsAnimationCallback != null) {
            compatListener = new CompatInsetsListener(view, insetsAnimationCallback);
        }
        view.setTag(R.id.tag_window_insets_animation_callback, compatListener);
        // The compat listener becomes the view's apply-insets listener only when neither of the
        // other two tags is set; otherwise it is only stored in the tag, and a null callback
        // stores null.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null && view.getTag(R.id.tag_on_apply_window_listener) == null) {
            view.setOnApplyWindowInsetsListener(compatListener);
        }
    }
}
