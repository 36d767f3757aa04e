/*
 * Implements a draw scope that turns packed geometry into calls on the canvas held in drawState,
 * preparing a paint for each call. Every draw method reads the canvas from drawState, gets a paint
 * through resolvePaint (or, for lines, the stroke paint directly), then brings it to the wanted
 * color or brush, color filter, blend mode, filter quality and stroke settings before drawing. Two
 * paints, one for fill and one for stroke, are created lazily and reused by all calls, so each
 * call must set every property it relies on. Apart from the brush, each property is written only
 * when it differs from what the paint already holds.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawHelpers {
    /**
     * Holds the density, layout direction, canvas and packed size that every draw call and getter
     * reads; the canvas starts as EmptyCanvas until something replaces it.
     */
    public final DrawParams drawState;
    /** drawState under the other names callers read it by. */
    public final DrawParams drawParams;
    public final DrawParams params;
    /**
     * Links back to this scope: the constructor sets its drawScope to this and gives it a
     * TaggedHolder transform built over the store itself.
     */
    public final BindingStore drawContext;
    /** drawContext under the name the cached draw commands read it by. */
    public final BindingStore store;
    /**
     * Created on first use by resolvePaint with style 0, then reused by every draw whose style is
     * FillStyle.Default.
     */
    public PaintHolder fillPaint;
    /**
     * Created on first use with style 1 by resolvePaint or drawLine and shared by stroked shapes
     * and lines, so its width, cap, miter and join are rewritten by whichever call uses it next.
     */
    public PaintHolder strokePaint;

    /**
     * Starts with unit-scale density, left-to-right layout, an empty canvas and a size of 0L,
     * which unpacks to a width and height of 0.
     */
    public CanvasDrawScope() {
        DensityValue densityValue = ComposeHelpersKt2.unitScale;
        DrawParams drawParams = new DrawParams();
        drawParams.density = densityValue;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = EmptyCanvas.INSTANCE;
        drawParams.size = 0L;
        this.drawState = drawParams;
        this.drawParams = drawParams;
        this.params = drawParams;
        BindingStore bindingStore = new BindingStore();
        bindingStore.drawScope = this;
        bindingStore.transform = new TaggedHolder(7, bindingStore);
        this.drawContext = bindingStore;
        this.store = bindingStore;
    }

    /**
     * Prepares a flat-color paint: sets the color, clears any shader and color filter, applies
     * blendMode, and calls setFilterQuality(1) only when bitmap filtering is off. A paint already
     * in that state gets no setter calls at all.
     */
    public static PaintHolder configurePaintForStyle(CanvasDrawScope drawScope, long color, AppUiUtils style, int blendMode) {
        PaintHolder paintHolder = drawScope.resolvePaint(style);
        Paint paint = (Paint) paintHolder.nativePaint;
        if (!ColorValue.isSameColor(PaintColorReader.INSTANCE.readColor(paint), color)) {
            paintHolder.setColor(color);
        }
        // The paint is shared with brush draws, so a shader left by one of them has to be removed
        // before a flat color is used.
        if (((Shader) paintHolder.shader) != null) {
            paintHolder.setShader(null);
        }
        if (!ComposeHelpersKt2.objectsEqual((ColorFilter) paintHolder.colorFilter, null)) {
            paintHolder.setColorFilter(null);
        }
        int currentBlendMode = paintHolder.blendMode;
        if (currentBlendMode != blendMode) {
            paintHolder.setBlendMode(blendMode);
        }
        if (!paint.isFilterBitmap()) {
            paintHolder.setFilterQuality(1);
        }
        return paintHolder;
    }

    // Offsets and sizes are packed longs: x in the high 32 bits, y in the low 32 bits, both as float bits.
    @Override // unnamed.DrawScope
    public final void drawRect(long color, long topLeft, long size, AppUiUtils style, int blendMode) {
        CanvasWriter canvas = this.drawState.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // Size is added to the corner rather than used as a far corner: topLeft (10, 20) with size
        // (30, 40) gives left 10, top 20, right 40, bottom 60.
        canvas.drawRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top, configurePaintForStyle(this, color, style, blendMode));
    }

    @Override // unnamed.DrawScope
    public final BindingStore getDrawContext() {
        return this.drawContext;
    }

    @Override // unnamed.DrawScope
    public final void drawCircle(long color, float radius, long center, AppUiUtils style) {
        // The blend mode is fixed at 3 here, while drawRect passes the caller's.
        this.drawState.canvas.drawCircle(radius, center, configurePaintForStyle(this, color, style, 3));
    }

    @Override // unnamed.DrawScope
    public final void drawPainter(ValueConsumer brush, float radius, AppUiUtils style) {
        // Draws a circle of the given radius centred at 0L, which unpacks to (0, 0), filled or
        // stroked with the brush at full alpha, with no color filter, blend mode 3 and filter
        // quality 1.
        this.drawState.canvas.drawCircle(radius, 0L, configurePaintForBrush(brush, style, 1.0f, null, 3, 1));
    }

    @Override // unnamed.DrawScope
    public final void drawImage(ImageResource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int blendMode) {
        FillStyle fillStyle = FillStyle.Default;
        // No brush is passed, so configurePaintForBrush clears the shader, resets the color to
        // ColorValue.UNSET and applies alpha; images always use the fill paint.
        this.drawState.canvas.drawImage(image, srcOffset, srcSize, dstSize, configurePaintForBrush((ValueConsumer) null, fillStyle, alpha, colorFilter, blendMode, 1));
    }

    @Override // unnamed.DrawScope
    public final float getDensity() {
        // Density and font scale both come from drawState.density, so replacing that object
        // changes both getters.
        return this.drawState.density.getDensity();
    }

    /**
     * With a brush, the brush writes itself into the paint through consumeSample, given alpha and
     * the scope's size; without one, the paint loses its shader, takes the ColorValue.UNSET color
     * and gets alpha directly. Color filter, blend mode and filter quality are synced in both
     * cases.
     */
    public final PaintHolder configurePaintForBrush(ValueConsumer brush, AppUiUtils style, float alpha, ColorFilter colorFilter, int blendMode, int filterQuality) {
        PaintHolder paintHolder = resolvePaint(style);
        Paint paint = (Paint) paintHolder.nativePaint;
        if (brush != null) {
            brush.consumeSample(alpha, getSize(), paintHolder);
        } else {
            if (((Shader) paintHolder.shader) != null) {
                paintHolder.setShader(null);
            }
            long currentColor = PaintColorReader.INSTANCE.readColor(paint);
            long defaultColor = ColorValue.UNSET;
            if (!ColorValue.isSameColor(currentColor, defaultColor)) {
                paintHolder.setColor(defaultColor);
            }
            // Paint alpha is an int from 0 to 255, so it is scaled before comparing: 128 reads as
            // about 0.502, so an alpha of 0.5 calls setAlpha. It is checked after the color reset,
            // so it is compared against what that reset left.
            if (paint.getAlpha() / 255.0f != alpha) {
                paintHolder.setAlpha(alpha);
            }
        }
        if (!ComposeHelpersKt2.objectsEqual((ColorFilter) paintHolder.colorFilter, colorFilter)) {
            paintHolder.setColorFilter(colorFilter);
        }
        int currentBlendMode = paintHolder.blendMode;
        if (currentBlendMode != blendMode) {
            paintHolder.setBlendMode(blendMode);
        }
        // Filter quality is compared as 0 or 1 against whether bitmap filtering is on; a value
        // such as 2 never matches and calls setFilterQuality on every draw.
        if ((paint.isFilterBitmap() ? 1 : 0) != filterQuality) {
            paintHolder.setFilterQuality(filterQuality);
        }
        return paintHolder;
    }

    /**
     * Chooses the cached paint by style: FillStyle.Default, matched with objectsEqual, gets the
     * fill paint, and any StrokeStyle gets the stroke paint with width, cap, miter and join copied
     * from the style. Any other style goes to IllegalEnumGuard.fail(), and null is returned if
     * that call comes back.
     */
    public final PaintHolder resolvePaint(AppUiUtils style) {
        if (ComposeHelpersKt2.objectsEqual(style, FillStyle.Default)) {
            PaintHolder paintHolder = this.fillPaint;
            if (paintHolder == null) {
                paintHolder = CoroutineLauncher.obtainPaintHolder();
                paintHolder.setStyle(0);
                this.fillPaint = paintHolder;
            }
            return paintHolder;
        }
        if (style instanceof StrokeStyle) {
            PaintHolder paintHolder = this.strokePaint;
            if (paintHolder == null) {
                paintHolder = CoroutineLauncher.obtainPaintHolder();
                paintHolder.setStyle(1);
                this.strokePaint = paintHolder;
            }
            Paint paint = (Paint) paintHolder.nativePaint;
            float strokeWidth = paint.getStrokeWidth();
            StrokeStyle strokeStyle = (StrokeStyle) style;
            float width = strokeStyle.width;
            if (strokeWidth != width) {
                paintHolder.setStrokeWidth(width);
            }
            int strokeCap = paintHolder.getStrokeCap();
            int cap = strokeStyle.cap;
            if (strokeCap != cap) {
                paintHolder.setStrokeCap(cap);
            }
            float strokeMiter = paint.getStrokeMiter();
            float miter = strokeStyle.miter;
            if (strokeMiter != miter) {
                // Miter is written on the native Paint directly, while width, cap and join go
                // through the holder's setters.
                paint.setStrokeMiter(miter);
            }
            int strokeJoin = paintHolder.getStrokeJoin();
            int join = strokeStyle.join;
            if (strokeJoin != join) {
                paintHolder.setStrokeJoin(join);
            }
            return paintHolder;
        }
        IllegalEnumGuard.fail();
        return null;
    }

    @Override // unnamed.DrawScope
    public final void drawRoundRect(ValueConsumer brush, long topLeft, long size, long cornerRadius, float alpha, AppUiUtils style) {
        CanvasWriter canvas = this.drawState.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        // cornerRadius is packed like the offsets, x radius high and y radius low, so the two
        // corner radii can differ.
        canvas.drawRoundRect(left, top, right, bottom, radiusX, Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), configurePaintForBrush(brush, style, alpha, null, 3, 1));
    }

    @Override // unnamed.DrawScope
    public final LayoutDirection getLayoutDirection() {
        return this.drawState.layoutDirection;
    }

    @Override // unnamed.DrawScope
    public final void drawRoundRectSolid(long color, long topLeft, long size, long cornerRadius, AppUiUtils style) {
        CanvasWriter canvas = this.drawState.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        float right = Float.intBitsToFloat((int) (size >> 32)) + left;
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + top;
        float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
        // Same geometry as drawRoundRect, but with a flat color and fixed blend mode 3 instead of
        // a brush and alpha.
        canvas.drawRoundRect(left, top, right, bottom, radiusX, Float.intBitsToFloat((int) (cornerRadius & 4294967295L)), configurePaintForStyle(this, color, style, 3));
    }

    @Override // unnamed.DrawScope
    public final void drawRectWithBrush(ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode) {
        CanvasWriter canvas = this.drawState.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // Uses the caller's alpha and blend mode, with no color filter and filter quality 1.
        canvas.drawRect(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top, configurePaintForBrush(brush, style, alpha, null, blendMode, 1));
    }

    @Override // unnamed.DrawScope
    public final void drawLine(long color, long start, long end, float strokeWidth) {
        CanvasWriter canvas = this.drawState.canvas;
        PaintHolder paintHolder = this.strokePaint;
        if (paintHolder == null) {
            paintHolder = CoroutineLauncher.obtainPaintHolder();
            paintHolder.setStyle(1);
            this.strokePaint = paintHolder;
        }
        Paint paint = (Paint) paintHolder.nativePaint;
        if (!ColorValue.isSameColor(PaintColorReader.INSTANCE.readColor(paint), color)) {
            paintHolder.setColor(color);
        }
        if (((Shader) paintHolder.shader) != null) {
            paintHolder.setShader(null);
        }
        if (!ComposeHelpersKt2.objectsEqual((ColorFilter) paintHolder.colorFilter, null)) {
            paintHolder.setColorFilter(null);
        }
        if (paintHolder.blendMode != 3) {
            paintHolder.setBlendMode(3);
        }
        if (paint.getStrokeWidth() != strokeWidth) {
            paintHolder.setStrokeWidth(strokeWidth);
        }
        if (paint.getStrokeMiter() != 4.0f) {
            paint.setStrokeMiter(4.0f);
        }
        if (paintHolder.getStrokeCap() != 0) {
            paintHolder.setStrokeCap(0);
        }
        if (paintHolder.getStrokeJoin() != 0) {
            paintHolder.setStrokeJoin(0);
        }
        if (!paint.isFilterBitmap()) {
            paintHolder.setFilterQuality(1);
        }
        canvas.drawLine(start, end, paintHolder);
    }

    @Override // unnamed.DrawScope
    public final float getFontScale() {
        return this.drawState.density.getFontScale();
    }

    @Override // unnamed.DrawScope
    public final void drawPath(PathShape path, ValueConsumer brush, float alpha, AppUiUtils style, int blendMode) {
        this.drawState.canvas.drawPath(path, configurePaintForBrush(brush, style, alpha, null, blendMode, 1));
    }

    @Override // unnamed.DrawScope
    public final void drawPathSolid(PathShape path, long color, AppUiUtils style) {
        this.drawState.canvas.drawPath(path, configurePaintForStyle(this, color, style, 3));
    }

    @Override // unnamed.DrawScope
    public final void drawOval(long color, long topLeft, long size, AppUiUtils style) {
        CanvasWriter canvas = this.drawState.canvas;
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        // The oval fills the box built from topLeft and size exactly as drawRect builds its
        // rectangle.
        canvas.drawOval(left, top, Float.intBitsToFloat((int) (size >> 32)) + left, Float.intBitsToFloat((int) (size & 4294967295L)) + top, configurePaintForStyle(this, color, style, 3));
    }
}
