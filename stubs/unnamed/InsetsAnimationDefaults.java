package unnamed;

import android.view.animation.PathInterpolator;

/** androidx.core's interpolator of a compat insets animation that shows the keyboard. */
public final class InsetsAnimationDefaults {
    public static final PathInterpolator INTERPOLATOR = new PathInterpolator(0f, 1.1f, 0f, 1f);

    private InsetsAnimationDefaults() {
    }
}
