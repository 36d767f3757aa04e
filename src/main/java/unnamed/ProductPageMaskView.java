/*
 * A non-interactive view that plays an animated mask drawable over its upper area and fills the
 * strip below it, bottomInset pixels tall, with white paint. The drawable is bound to this view
 * through its callback so that its invalidations reach the view. The animation starts on the first
 * draw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.pethesya.link.android.R;

public final class ProductPageMaskView extends View {
    public static final int defaultValue = 0;
    public final AnimatedVectorDrawable maskDrawable;
    public final Paint overlayPaint;
    public float bottomInset;
    public kotlin.jvm.functions.Function0 callback;
    public final MaskAnimationCallback animationCallback;
    public boolean animationStarted;

    public ProductPageMaskView(Context context) {
        super(context);
        context.getClass();
        // The resource must be an AnimatedVectorDrawable, otherwise the cast below throws.
        Drawable drawable = context.getDrawable(R.drawable.product_page_mask);
        drawable.getClass();

        this.maskDrawable = (AnimatedVectorDrawable)drawable;

        Paint paint = new Paint();
        // -1 is 0xFFFFFFFF, which is opaque white.
        paint.setColor(-1);
        this.overlayPaint = paint;

        this.callback = new LazyInitializer(7);
        this.animationCallback = new MaskAnimationCallback(this);

        this.maskDrawable.setCallback(this);
        this.maskDrawable.registerAnimationCallback(this.animationCallback);

        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides the view from accessibility services.
        this.setImportantForAccessibility(2);
        this.setClickable(false);
        this.setFocusable(false);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        // For example, a height of 800 and a bottomInset of 100 give a bottom of 700: the mask
        // spans 0 to 700 and the white rectangle 700 to 800. An inset larger than the height
        // clamps to 0, so the rectangle covers the whole view.
        float bottom = (float)this.getHeight() - this.bottomInset;
        if (bottom < 0.0f) {
            bottom = 0.0f;
        }
        this.maskDrawable.setBounds(0, 0, this.getWidth(), ProductUi.roundFloatToInt(bottom));

        // The flag makes start() run only once, on the first draw.
        if (!this.animationStarted) {
            this.animationStarted = true;
            this.maskDrawable.start();
        }

        this.maskDrawable.draw(canvas);
        canvas.drawRect(0.0f, bottom, (float)this.getWidth(), (float)this.getHeight(), this.overlayPaint);
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        drawable.getClass();
        // Accepting the mask here lets its invalidations, sent through setCallback(this), redraw
        // this view.
        return drawable == this.maskDrawable || super.verifyDrawable(drawable);
    }
}
