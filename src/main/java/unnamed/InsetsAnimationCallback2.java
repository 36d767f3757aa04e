/*
 * Adapts the platform WindowInsetsAnimation.Callback to a host InsetsAnimationCallback. Each
 * platform animation is mapped to one InterpolatorHolder, kept in stateByAnimation from its first
 * callback until onEnd removes it. onProgress turns the platform list into a list of these holders
 * with their current fractions and hands it to the host. onStart converts the bounds both ways
 * around the host call.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback2 extends WindowInsetsAnimation.Callback {
    /**
     * Read-only view over mutableAnimations, created once and handed to the host on every progress
     * call; it sees each later refill of the backing list.
     */
    public List activeAnimations;
    public ArrayList mutableAnimations;
    public final InsetsAnimationCallback host;
    /**
     * Keyed by the platform animation object, so a holder lives from the first callback that sees
     * an animation until onEnd removes it.
     */
    public final HashMap stateByAnimation = new HashMap();

    public InsetsAnimationCallback2(InsetsAnimationCallback insetsAnimationCallback) {
        super(insetsAnimationCallback.dispatchMode);
        this.host = insetsAnimationCallback;
    }

    /**
     * Lazily creates the holder for an animation, so callbacks can arrive in any order and still
     * share one holder; repeated calls for the same animation return the same holder.
     */
    public final InterpolatorHolder getOrCreateState(WindowInsetsAnimation obj) {
        HashMap map = this.stateByAnimation;
        InterpolatorHolder holder = (InterpolatorHolder) map.get(obj);
        if (holder == null) {
            holder = new InterpolatorHolder(0, null, 0L);
            holder.impl = new PlatformAnimationImpl(obj);
            map.put(obj, holder);
        }
        return holder;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation obj) {
        this.host.onPrepare(this.getOrCreateState(obj));
        // Removes the entry after the host call, because getOrCreateState above would otherwise
        // recreate it.
        this.stateByAnimation.remove(obj);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation obj) {
        this.getOrCreateState(obj);
        this.host.onEnd();
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        List animations = this.activeAnimations;
        ArrayList arrayList = this.mutableAnimations;

        ArrayList options;
        // The list is built on the first call and then cleared and reused, so the view handed to
        // the host keeps its identity.
        if (arrayList == null) {
            animations = this.activeAnimations = Collections.unmodifiableList(
                    this.mutableAnimations = new ArrayList(list.size()));
        } else {
            arrayList.clear();
        }

        WindowInsetsAnimation ratio;
        // Walks from the end, so the holders are in reverse platform order: for animations [a, b]
        // the host receives [b, a].
        for (int h = list.size() - 1; h >= 0; h--) {
            ratio = (WindowInsetsAnimation) list.get(h);
            options = this.mutableAnimations;
            InterpolatorHolder interpolator = this.getOrCreateState(ratio);
            float fraction = ratio.getFraction();
            // Copies the platform's current fraction into the holder before the host reads it.
            interpolator.impl.setFraction(fraction);
            options.add(interpolator);
        }
        return this.host.onProgress(
                WindowInsetsCompat2.toWindowInsetsCompat(windowInsets, null),
                animations
        ).toWindowInsets();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(
            WindowInsetsAnimation animation,
            WindowInsetsAnimation.Bounds bounds) {

        InterpolatorHolder holder = this.getOrCreateState(animation);
        BoundsCompat typed = new BoundsCompat(bounds);

        BoundsCompat result =
                this.host.onStart(holder, typed);

        // Assumes that both halves of the bounds returned by the host are ComposeInsets; the casts
        // throw if either one is another type.
        return new WindowInsetsAnimation.Bounds(
                ((ComposeInsets) result.primary).toPlatformInsets(),
                ((ComposeInsets) result.secondary).toPlatformInsets()
        );
    }
}
