package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.pethesya.link.android.R;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for androidx.core's insets listener that animates insets before API 30: when the
 * insets of some types change, it runs an animation from the last insets to the new ones and tells
 * the callbacks of the view and its children (kept in the view's animation callback tag) its
 * prepare (onEnd in the callbacks' names), start, progress and end (onPrepare).
 */
public final class CompatInsetsListener implements View.OnApplyWindowInsetsListener {
    private static final int ANIMATION_MILLIS = 160;
    public final InsetsAnimationCallback callback;
    private WindowInsetsCompat2 lastInsets;

    public CompatInsetsListener(View view, InsetsAnimationCallback callback) {
        this.callback = callback;
        WindowInsetsCompat2 root = RootWindowInsets.get(view);
        this.lastInsets = root != null ? new WindowInsetsCompat2(root) : null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsetsCompat2 target = WindowInsetsCompat2.toWindowInsetsCompat(insets, view);
        WindowInsetsCompat2 start = lastInsets;
        lastInsets = target;
        // With no earlier insets kept, nothing animates, unlike androidx, which first falls back
        // to the view's root insets.
        if (!view.isLaidOut() || start == null) {
            return view.onApplyWindowInsets(insets);
        }
        InsetsAnimationCallback own = callbackOf(view);
        if (own != null && target.equals(own.lastInsets)) {
            return view.onApplyWindowInsets(insets);
        }
        int mask = 0;
        for (int type = 1; type <= 256; type <<= 1) {
            if (!target.impl.getInsetsForType(type).equals(start.impl.getInsetsForType(type))) {
                mask |= type;
            }
        }
        if (mask == 0) {
            return view.onApplyWindowInsets(insets);
        }
        // The IME gets one interpolator whether it shows or hides, unlike androidx, which picks
        // separate show and hide interpolators.
        Interpolator interpolator = (mask & 8) != 0 ? InsetsAnimationDefaults.INTERPOLATOR : new DecelerateInterpolator();
        InterpolatorHolder animation = new InterpolatorHolder(mask, interpolator, ANIMATION_MILLIS);
        animation.impl.setFraction(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(ANIMATION_MILLIS);
        BoundsCompat bounds = bounds(target, start, mask);
        dispatchOnPrepare(view, animation, target);
        int animated = mask;
        animator.addUpdateListener(update -> {
            animation.impl.setFraction(update.getAnimatedFraction());
            WindowInsetsCompat2 current = interpolate(target, start, animation.impl.getFraction(), animated);
            dispatchOnProgress(view, current, Collections.singletonList(animation));
        });
        animator.addListener(new AnimationEndListener(animation, view));
        AnimatedViewUpdater starter = new AnimatedViewUpdater(view, animation, bounds, animator);
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                starter.run();
                return true;
            }
        });
        return view.onApplyWindowInsets(insets);
    }

    static InsetsAnimationCallback callbackOf(View view) {
        Object listener = view.getTag(R.id.tag_window_insets_animation_callback);
        return listener instanceof CompatInsetsListener compat ? compat.callback : null;
    }

    private static BoundsCompat bounds(WindowInsetsCompat2 target, WindowInsetsCompat2 start, int mask) {
        ComposeInsets to = target.impl.getInsetsForType(mask);
        ComposeInsets from = start.impl.getInsetsForType(mask);
        return new BoundsCompat(
                ComposeInsets.of(Math.min(to.left, from.left), Math.min(to.top, from.top), Math.min(to.right, from.right), Math.min(to.bottom, from.bottom)),
                ComposeInsets.union(to, from));
    }

    private static WindowInsetsCompat2 interpolate(WindowInsetsCompat2 target, WindowInsetsCompat2 start, float fraction, int mask) {
        CornerRectCache builder = new WindowInsetsBuilder(target);
        for (int type = 1; type <= 256; type <<= 1) {
            if ((mask & type) != 0) {
                ComposeInsets to = target.impl.getInsetsForType(type);
                ComposeInsets from = start.impl.getInsetsForType(type);
                float rest = 1f - fraction;
                builder.setCorner(type, WindowInsetsCompat2.insetInsets(to, (int) ((to.left - from.left) * rest + 0.5f),
                        (int) ((to.top - from.top) * rest + 0.5f), (int) ((to.right - from.right) * rest + 0.5f),
                        (int) ((to.bottom - from.bottom) * rest + 0.5f)));
            }
        }
        return builder.getConfig();
    }

    private static void dispatchOnPrepare(View view, InterpolatorHolder animation, WindowInsetsCompat2 insets) {
        InsetsAnimationCallback callback = callbackOf(view);
        if (callback != null) {
            callback.lastInsets = insets;
            callback.onEnd();
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnPrepare(group.getChildAt(i), animation, insets);
            }
        }
    }

    private static void dispatchOnProgress(View view, WindowInsetsCompat2 insets, List running) {
        InsetsAnimationCallback callback = callbackOf(view);
        if (callback != null) {
            insets = callback.onProgress(insets, running);
            if (callback.dispatchMode == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnProgress(group.getChildAt(i), insets, running);
            }
        }
    }
}
