/*
 * Hosts a full-size TextureView and draws one of three things: a cached snapshot bitmap, a
 * software copy of the texture, or the normal child view. While frameVersion is 0, it also draws
 * the controller's last scrubbed frame on top. Once captureBitmap has stored a scaled snapshot in
 * cachedBitmap, dispatchDraw draws only that snapshot. frameVersion and lastFrameVersion together
 * decide when the software copy is refreshed from the texture.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.TextureView;
import android.widget.FrameLayout;

public final class VideoFrameView extends FrameLayout
{
    public final boolean useSoftwareRender;
    public final IndexedTask controller;
    public final TextureView textureView;
    public Bitmap cachedBitmap;
    public Bitmap frameBitmap;
    public final RectF destRect;
    public final Paint paint;
    public int lastFrameVersion;
    public int frameVersion;
    
    public VideoFrameView(final Context context, final boolean useSoftwareRender, final IndexedTask controller) {
        super(context);
        context.getClass();
        this.useSoftwareRender = useSoftwareRender;
        this.controller = controller;
        this.textureView = new TextureView(context);
        this.destRect = new RectF();
        // Flag value 3 combines Paint.ANTI_ALIAS_FLAG and Paint.FILTER_BITMAP_FLAG, so scaled
        // bitmaps are drawn with filtering.
        this.paint = new Paint(3);
        // Starting at -1 differs from the initial frameVersion of 0, so the first software draw
        // copies the texture.
        this.lastFrameVersion = -1;
        this.addView(this.textureView, new FrameLayout.LayoutParams(-1, -1));
    }
    
    /**
     * Returns the cached snapshot as soon as one exists, ignoring the requested size. Otherwise it
     * captures only when frameVersion is nonzero, the texture is available and the view has a
     * positive size.
     */
    public final Bitmap captureBitmap(final int width, final int height) {
        final Bitmap cachedBitmap = this.cachedBitmap;
        if (cachedBitmap != null) {
            return cachedBitmap;
        }
        if (this.frameVersion != 0) {
            final TextureView textureView = this.textureView;
            if (textureView.isAvailable() && this.getWidth() > 0 && this.getHeight() > 0) {
                final Matrix transform = textureView.getTransform(new Matrix());
                transform.getClass();
                // A request whose larger side is below 1 is clamped to 1 to avoid division by
                // zero. The request is scaled so its longer side equals the view's longer side
                // capped at 720. For example, a 1920x1080 request in a 1000x600 view gives min
                // 720, so the capture is 720x405.
                final int max = Math.max(width, height);
                int largest = max;
                if (max < 1) {
                    largest = 1;
                }
                // capture is capped at 720 px on the longer side
                final int min = Math.min(720, Math.max(this.getWidth(), this.getHeight()));
                Bitmap bitmap;
                try {
                    // The display transform is cleared so getBitmap reads the untransformed
                    // texture, and the finally block restores the saved transform even when the
                    // capture throws.
                    textureView.setTransform(new Matrix());
                    bitmap = textureView.getBitmap(Math.max(1, width * min / largest), Math.max(1, min * height / largest));
                    if (bitmap != null) {
                        this.cachedBitmap = bitmap;
                        this.invalidate();
                    }
                }
                catch (final IllegalStateException ex) {
                    // If the texture throws IllegalStateException, cachedBitmap is returned; it
                    // was null on entry and was not set by the failed capture.
                    return this.cachedBitmap;
                }
                finally {
                    textureView.setTransform(transform);
                }
                return bitmap;
            }
        }
        return this.cachedBitmap;
    }
    
    @Override
    public final void dispatchDraw(final Canvas canvas) {
        canvas.getClass();
        Bitmap bitmap = this.cachedBitmap;
        final Paint paint = this.paint;
        final RectF rectF = this.destRect;
        // A recycled snapshot is treated as absent, so drawing falls through to the live paths
        // instead of drawing a recycled bitmap, which Canvas rejects.
        if (bitmap != null) {
            if (bitmap.isRecycled()) {
                bitmap = null;
            }
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, null, rectF, paint);
                return;
            }
        }
        // A TextureView renders only on hardware-accelerated canvases. So on a software canvas
        // with useSoftwareRender set, the texture is copied into frameBitmap and drawn by hand.
        // Otherwise the children draw normally.
        if (!canvas.isHardwareAccelerated() && this.useSoftwareRender) {
            if (this.getWidth() > 0 && this.getHeight() > 0) {
                final TextureView textureView = this.textureView;
                if (textureView.isAvailable()) {
                    final Bitmap current = this.frameBitmap;
                    // The copy bitmap is recreated whenever the view size changes, and
                    // lastFrameVersion is reset so that the new bitmap is filled on this same
                    // pass.
                    if (current == null || current.getWidth() != this.getWidth() || current.getHeight() != this.getHeight()) {
                        this.frameBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
                        this.lastFrameVersion = -1;
                    }
                    // The texture is copied only when frameVersion has moved since the last copy,
                    // so repeated draws of the same frame reuse the bitmap.
                    if (this.lastFrameVersion != this.frameVersion) {
                        final Bitmap frameBitmap = this.frameBitmap;
                        if (frameBitmap == null) {
                            Logger.error("Required value was null.");
                            return;
                        }
                        textureView.getBitmap(frameBitmap);
                        this.lastFrameVersion = this.frameVersion;
                    }
                    final Bitmap frameBitmap2 = this.frameBitmap;
                    if (frameBitmap2 == null) {
                        Logger.error("Required value was null.");
                        return;
                    }
                    canvas.drawBitmap(frameBitmap2, 0.0f, 0.0f, null);
                }
            }
        }
        else {
            super.dispatchDraw(canvas);
        }
        // While frameVersion is still 0, the controller's last frame, if present and not recycled,
        // is drawn on top, scaled into destRect.
        if (this.frameVersion == 0) {
            Bitmap lastFrame = ((VideoScrubber)this.controller.target).getLastFrame();
            if (lastFrame != null) {
                if (lastFrame.isRecycled()) {
                    lastFrame = null;
                }
                if (lastFrame != null) {
                    canvas.drawBitmap(lastFrame, null, rectF, paint);
                }
            }
        }
    }
}
