/*
 * Keeps a downscaled, blurred copy of whatever draw renders, reusing bitmaps and work across
 * calls. blur picks a downscale factor from the radius and reallocates three same-sized bitmaps
 * when the scaled size changes. It redraws content into the input bitmap only when its recorded
 * inputs differ, then runs ProductBlur from input to output using the scratch bitmap. lastKey and
 * lastInputs carry the state that decides what can be skipped; release recycles bitmaps and clears
 * that state so the next blur starts over.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Bitmap;
import android.view.animation.AnimationUtils;

import com.pethesya.link.product.media.ProductBlur;

import java.util.List;

public final class BlurCache {
    /**
     * The input, scratch and output bitmaps are created together at the same scaled size.
     */
    public Bitmap inputBitmap;
    public Bitmap outputBitmap;
    /**
     * Key of the last blur result; lastInputs is non-null only after a draw with a contentVersion
     * has completed.
     */
    public unnamed.BlurKey lastKey;
    public List lastInputs;
    public Bitmap scratchBitmap;

    /**
     * Input and scratch bitmaps are recycled, and all five fields are nulled, so the next blur
     * reallocates and redraws.
     */
    public final void release() {
        Bitmap bitmap = this.inputBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        Bitmap bitmap2 = this.scratchBitmap;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
        this.inputBitmap = null;
        this.scratchBitmap = null;
        this.outputBitmap = null;
        this.lastKey = null;
        this.lastInputs = null;
    }

    public final unnamed.ImageResource blur(unnamed.DrawHelpers drawHelpers, long size, float radius, boolean primaryFlag, boolean secondaryFlag, Long contentVersion, Function1 draw) {
        boolean sameShape;
        drawHelpers.getClass();
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        unnamed.BlurKey key = new unnamed.BlurKey(currentAnimationTimeMillis, size, radius, primaryFlag, secondaryFlag, contentVersion);
        // The key includes the current animation time. When fo0.C(lastKey, key) holds, the stored
        // output is returned without drawing or blurring; a missing output there logs and returns
        // null.
        if (unnamed.fo0.C(this.lastKey, key)) {
            Bitmap bitmap2 = this.outputBitmap;
            if (bitmap2 != null) {
                return new unnamed.ImageResource(bitmap2);
            }
            unnamed.Logger.i("Required value was null.");
            return null;
        }
        // Larger radii are blurred on a smaller bitmap
        float downscale = radius >= 16.0f ? 8.0f : radius >= 8.0f ? 4.0f : radius >= 4.0f ? 2.0f : 1.0f;
        // size packs width in its high 32 bits and height in its low 32 bits. Example: radius 10
        // picks 4, so width 1001 becomes ceil(250.25) = 251; a tiny or zero size is raised to 1 so
        // no bitmap gets a zero dimension.
        float width = (int) (size >> 32);
        int scaledWidth = (int) Math.ceil(width / downscale);
        if (scaledWidth < 1) {
            scaledWidth = 1;
        }
        float height = (int) (size & 4294967295L);
        int scaledHeight = (int) Math.ceil(height / downscale);
        if (scaledHeight < 1) {
            scaledHeight = 1;
        }
        Bitmap bitmap3 = this.inputBitmap;
        // A size mismatch on inputBitmap replaces all three bitmaps and clears lastInputs, forcing
        // the content to be drawn again into the fresh input.
        if (bitmap3 == null || bitmap3.getWidth() != scaledWidth || (bitmap3 = this.inputBitmap) == null || bitmap3.getHeight() != scaledHeight) {
            Bitmap bitmap4 = this.inputBitmap;
            if (bitmap4 != null) {
                bitmap4.recycle();
            }
            Bitmap bitmap5 = this.scratchBitmap;
            if (bitmap5 != null) {
                bitmap5.recycle();
            }
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            this.inputBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
            this.scratchBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
            this.outputBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, config);
            this.lastInputs = null;
        }
        Bitmap bitmap6 = this.inputBitmap;
        if (bitmap6 == null) {
            unnamed.Logger.i("Required value was null.");
        } else {
            // With a null contentVersion, inputs is null and the content is redrawn on every call;
            // otherwise matching version, size, scaled size, density values and layout direction
            // against lastInputs skips the redraw.
            List inputs = contentVersion != null ? unnamed.fo.Z(new Object[]{Long.valueOf(contentVersion.longValue()), new unnamed.PackedLongHolder(size), Integer.valueOf(scaledWidth), Integer.valueOf(scaledHeight), Float.valueOf(drawHelpers.b()), Float.valueOf(drawHelpers.n()), drawHelpers.getLayoutDirection()}) : null;
            boolean equals = inputs != null ? inputs.equals(this.lastInputs) : false;
            if (!equals) {
                // The bitmap is cleared to transparent, and the canvas is scaled by scaled over
                // full size so draw works in full-size coordinates, e.g. 251/1001 on the x axis.
                bitmap6.eraseColor(0);
                unnamed.CanvasDrawWriter canvas = unnamed.BoxLayout.a(new unnamed.ImageResource(bitmap6));
                canvas.save();
                float f5 = scaledWidth;
                float f6 = scaledHeight;
                canvas.scale(f5 / width, f6 / height);
                unnamed.DensityValue densityValue = new unnamed.DensityValue(drawHelpers.b(), drawHelpers.n());
                unnamed.LayoutDirection layoutDirection = drawHelpers.getLayoutDirection();
                long drawSize = unnamed.UiHelpers.X(size);
                // The BindingStore's density, layout direction, canvas, size and j are saved here
                // and swapped for the offscreen ones, then restored after draw both on success and
                // when draw throws.
                unnamed.Density savedDensity = drawHelpers.I().x();
                unnamed.LayoutDirection savedLayoutDirection = drawHelpers.I().C();
                unnamed.CanvasWriter savedCanvas = drawHelpers.I().u();
                long savedSize = drawHelpers.I().G();
                unnamed.DataSource dataSource = (unnamed.DataSource) drawHelpers.I().j;
                unnamed.BindingStore bindingStore = drawHelpers.I();
                bindingStore.setBindingSource(densityValue);
                bindingStore.setPlayer(layoutDirection);
                bindingStore.setListener(canvas);
                bindingStore.setDuration(drawSize);
                bindingStore.j = null;
                canvas.save();
                try {
                    draw.invoke(drawHelpers);
                    canvas.restore();
                    unnamed.BindingStore restored = drawHelpers.I();
                    restored.setBindingSource(savedDensity);
                    restored.setPlayer(savedLayoutDirection);
                    restored.setListener(savedCanvas);
                    restored.setDuration(savedSize);
                    restored.j = dataSource;
                    canvas.restore();
                    // lastInputs is recorded only after draw returns normally, so a failed draw is
                    // redone on the next call.
                    this.lastInputs = inputs;
                } catch (Throwable th) {
                    canvas.restore();
                    unnamed.BindingStore restoredOnError = drawHelpers.I();
                    restoredOnError.setBindingSource(savedDensity);
                    restoredOnError.setPlayer(savedLayoutDirection);
                    restoredOnError.setListener(savedCanvas);
                    restoredOnError.setDuration(savedSize);
                    restoredOnError.j = dataSource;
                    throw th;
                }
            }
            Bitmap bitmap7 = this.outputBitmap;
            if (bitmap7 == null) {
                unnamed.Logger.i("Required value was null.");
            } else {
                if (equals) {
                    // When the content was not redrawn, the previous key is copied with the new
                    // time so that comparing it to key checks only the other fields; on a match
                    // the existing output is reused without blurring.
                    unnamed.BlurKey previous = this.lastKey;
                    unnamed.BlurKey retimed = previous != null ? new unnamed.BlurKey(currentAnimationTimeMillis, previous.size, previous.radius, previous.primaryFlag, previous.secondaryFlag, previous.contentVersion) : null;
                    if (unnamed.fo0.C(retimed, key)) {
                        this.lastKey = key;
                        return new unnamed.ImageResource(bitmap7);
                    }
                }
                ProductBlur productBlur = ProductBlur.instance;
                Bitmap bitmap8 = this.scratchBitmap;
                if (bitmap8 == null) {
                    unnamed.Logger.i("Required value was null.");
                } else {
                    unnamed.BlurKey previous = this.lastKey;
                    if (previous != null) {
                        // reuse is true only when size, radius and both flags equal the previous
                        // key's. It goes to ProductBlur with the radius scaled to the bitmap, e.g.
                        // 251 * 10 / 1001 ≈ 2.51.
                        sameShape = unnamed.PackedLongHolder.a(previous.size, size) && previous.radius == radius;
                    } else {
                        sameShape = false;
                    }
                    boolean reuse = sameShape && previous.primaryFlag == primaryFlag && previous.secondaryFlag == secondaryFlag;
                    productBlur.apply(bitmap6, bitmap7, bitmap8, reuse, (scaledWidth * radius) / width, primaryFlag, secondaryFlag);
                    this.lastKey = key;
                    return new unnamed.ImageResource(bitmap7);
                }
            }
        }
        return null;
    }
}
