package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

/**
 * Stand-in for Compose UI's AndroidPaint: an android.graphics.Paint (paint, also nativePaint) with
 * the Compose-side values it was last given. Styles: 0 fill, 1 stroke. Caps: 0 butt, 1 round,
 * 2 square. Joins: 0 miter, 1 round, 2 bevel. Blend modes follow Compose's numbering (3 SrcOver).
 * The minifier also merged Canvas's clipRect(rect) default form into this class.
 */
public final class PaintHolder {
    public final Paint paint;
    public final Object nativePaint;
    public Object shader;
    public Object colorFilter;
    public int blendMode = 3;

    public PaintHolder() {
        this(new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public PaintHolder(Paint paint) {
        this.paint = paint;
        this.nativePaint = paint;
    }

    public float getAlpha() {
        return paint.getAlpha() / 255f;
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(alpha * 255f));
    }

    public long getColor() {
        return ColorValue.fromArgb(paint.getColor());
    }

    public void setColor(long color) {
        paint.setColor(ColorValue.toArgb(color));
    }

    public void setShader(Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setColorFilter(ColorFilter filter) {
        this.colorFilter = filter;
        paint.setColorFilter(filter == null ? null : filter.nativeFilter);
    }

    public void setBlendMode(int mode) {
        blendMode = mode;
        paint.setXfermode(new PorterDuffXfermode(porterDuff(mode)));
    }

    /** Compose's blend mode number as a PorterDuff mode (the ones a PorterDuff mode exists for). */
    static PorterDuff.Mode porterDuff(int mode) {
        switch (mode) {
            case 0: return PorterDuff.Mode.CLEAR;
            case 1: return PorterDuff.Mode.SRC;
            case 2: return PorterDuff.Mode.DST;
            case 4: return PorterDuff.Mode.DST_OVER;
            case 5: return PorterDuff.Mode.SRC_IN;
            case 6: return PorterDuff.Mode.DST_IN;
            case 7: return PorterDuff.Mode.SRC_OUT;
            case 8: return PorterDuff.Mode.DST_OUT;
            case 9: return PorterDuff.Mode.SRC_ATOP;
            case 10: return PorterDuff.Mode.DST_ATOP;
            case 11: return PorterDuff.Mode.XOR;
            case 12: return PorterDuff.Mode.ADD;
            case 14: return PorterDuff.Mode.SCREEN;
            case 15: return PorterDuff.Mode.OVERLAY;
            case 16: return PorterDuff.Mode.DARKEN;
            case 17: return PorterDuff.Mode.LIGHTEN;
            case 13: return PorterDuff.Mode.MULTIPLY;
            default: return PorterDuff.Mode.SRC_OVER;
        }
    }

    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }

    /** setBlendMode and setFilterQuality under the names one merged helper calls them by. */
    public void setStyleCode(int mode) {
        setBlendMode(mode);
    }

    public void setFlag(int quality) {
        setFilterQuality(quality);
    }

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public int getStrokeCap() {
        Paint.Cap cap = paint.getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    public int getStrokeJoin() {
        Paint.Join join = paint.getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** canvas.clipRect(rect) with the default clip op (intersect). */
    public static void clipRect(CanvasWriter canvas, FilterPredicate rect) {
        CanvasWriter.clipRect(canvas, rect);
    }
}
