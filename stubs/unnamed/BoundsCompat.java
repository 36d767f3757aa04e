package unnamed;

import android.view.WindowInsetsAnimation;

/** Stand-in for androidx.core's WindowInsetsAnimationCompat.BoundsCompat: the lower (primary) and upper (secondary) insets an animation moves between. */
public final class BoundsCompat {
    public final ComposeInsets primary;
    public final ComposeInsets secondary;

    public BoundsCompat(WindowInsetsAnimation.Bounds bounds) {
        this.primary = ComposeInsets.fromInsets(bounds.getLowerBound());
        this.secondary = ComposeInsets.fromInsets(bounds.getUpperBound());
    }

    public BoundsCompat(ComposeInsets lower, ComposeInsets upper) {
        this.primary = lower;
        this.secondary = upper;
    }
}
