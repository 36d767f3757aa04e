package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

/** The product page mask's animation callback: when the mask animation ends, the view's callback runs. */
public final class MaskAnimationCallback extends Animatable2.AnimationCallback {
    public final ProductPageMaskView view;

    public MaskAnimationCallback(ProductPageMaskView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        view.callback.invoke();
    }
}
