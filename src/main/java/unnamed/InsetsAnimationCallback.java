/*
 * Base for insets animation callbacks: subclasses must supply onStart and onProgress, while
 * onPrepare and onEnd do nothing unless overridden. dispatchMode is fixed at construction, and
 * lastInsets is never assigned in this class.
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
    public WindowInsetsCompat2 lastInsets;
    public final int dispatchMode;

    public InsetsAnimationCallback(int dispatchMode) {
        this.dispatchMode = dispatchMode;
    }

    public void onPrepare(InterpolatorHolder animation) {
    }

    public void onEnd() {
    }

    public abstract WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List runningAnimations);

    public abstract BoundsCompat onStart(InterpolatorHolder animation, BoundsCompat bounds);
}
