/*
 * When the animation ends, pushes the holder's impl progress to its final value of 1.0 and then
 * passes the holder and view to ViewAnimations.onAnimationFinished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final InterpolatorHolder owner;
    public final View view;

    public AnimationEndListener(InterpolatorHolder interpolatorHolder, View view) {
        this.owner = interpolatorHolder;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        InterpolatorHolder owner = this.owner;
        // Progress is set first, so the finish handler already sees the completed state.
        owner.impl.setProgress(1.0f);
        ViewAnimations.onAnimationFinished(owner, this.view);
    }
}
