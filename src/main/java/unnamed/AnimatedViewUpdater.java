/*
 * A Runnable that applies a target and a state to a view through ViewTransitions and then starts
 * an animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatedViewUpdater implements Runnable {
    public final View view;
    public final InterpolatorHolder target;
    public final BoundsCompat state;
    public final ValueAnimator animator;

    public AnimatedViewUpdater(View view, InterpolatorHolder target, BoundsCompat state, ValueAnimator animator) {
        this.view = view;
        this.target = target;
        this.state = state;
        this.animator = animator;
    }

    @Override
    public final void run() {
        // Applying first means the animator starts only after the view has been updated.
        ViewTransitions.apply(this.view, this.target, this.state);
        this.animator.start();
    }
}
