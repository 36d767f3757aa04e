/*
 * Keeps a Holder's current and target type-8 insets in step with inset dispatches and inset
 * animations. onApplyInsets records the latest insets and always refreshes the target, but
 * refreshes the current value only while no animation is pending; during one, onProgress calls
 * Holder.update instead. onEnd sets deferred and pending, and the next onPrepare, or on API 30 a
 * posted run, writes the recorded insets into the holder and clears them.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.List;

public final class InsetsAnimationListener extends InsetsAnimationCallback implements Runnable,
        InsetsListener, View.OnAttachStateChangeListener {
    /**
     * deferred is set only together with pending (onEnd), and both are cleared together
     * (onPrepare, run), so deferred implies pending; onStart clears only deferred.
     */
    public boolean deferred;
    public boolean pending;
    public WindowInsetsCompat2 lastInsets2;
    public final Holder holder;


    public InsetsAnimationListener(Holder holder) {
        super(!holder.consumes ? 1 : 0);
        this.holder = holder;
    }

    @Override
    public final void onPrepare(InterpolatorHolder animation) {
        this.deferred = false;
        this.pending = false;
        WindowInsetsCompat2 n = this.lastInsets2;
        // A zero-length animation or no recorded insets leaves the holder untouched; lastInsets2
        // is cleared either way.
        if (animation.impl.getDurationMillis() > 0L && n != null) {
            WindowInsetsCompat a = n.impl;
            Holder k = this.holder;
            k.currentInsets.setValue(PaddingKt.toInsetsValues(a.getInsetsForType(8)));
            k.targetInsets.setValue(PaddingKt.toInsetsValues(a.getInsetsForType(8)));
            Holder.update(k, n);
        }

        this.lastInsets2 = null;
    }

    @Override
    public final WindowInsetsCompat2 onApplyInsets(View view, WindowInsetsCompat2 insets) {
        this.lastInsets2 = insets;
        Holder holder = this.holder;
        MutableInsets target = holder.targetInsets;
        WindowInsetsCompat impl = insets.impl;
        target.setValue(PaddingKt.toInsetsValues(impl.getInsetsForType(8)));
        if (this.deferred) {
            // Android 11 does not always deliver animation callbacks, so finish on the next frame
            if (Build.VERSION.SDK_INT == 30) {
                view.post(this);
            }
        } else if (!this.pending) {
            holder.currentInsets.setValue(PaddingKt.toInsetsValues(impl.getInsetsForType(8)));
            Holder.update(holder, insets);
        }

        // When the holder consumes insets, the CONSUMED constant is returned instead of the
        // incoming insets; onProgress follows the same rule.
        return holder.consumes ? WindowInsetsCompat2.CONSUMED : insets;
    }

    @Override
    public final void onEnd() {
        this.deferred = true;
        this.pending = true;
    }

    @Override
    public final WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List list) {
        Holder holder = this.holder;
        Holder.update(holder, insets);
        return holder.consumes ? WindowInsetsCompat2.CONSUMED : insets;
    }

    @Override
    public final BoundsCompat onStart(InterpolatorHolder animation, BoundsCompat bounds) {
        this.deferred = false;
        return bounds;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    @Override
    public final void run() {
        // Acts only while still deferred, so a run posted after onPrepare has already handled the
        // end does nothing.
        if (this.deferred) {
            this.deferred = false;
            this.pending = false;
            WindowInsetsCompat2 n = this.lastInsets2;
            if (n != null) {
                Holder k = this.holder;
                k.currentInsets.setValue(PaddingKt.toInsetsValues(n.impl.getInsetsForType(8)));
                Holder.update(k, n);
                this.lastInsets2 = null;
            }
        }
    }
}
