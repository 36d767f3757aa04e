/*
 * Implements CanvasWriter by forwarding each call to the android.graphics.Canvas held in canvas,
 * converting arguments on the way. Points and sizes arrive as longs that carry two 32-bit halves:
 * drawCircle, drawImage and drawLine read each half as float bits, while drawImageRect reads each
 * half as a plain int. Most calls cast PaintHolder.paint straight to an Android Paint, but
 * drawPath and drawRect convert it through CoroutineLauncher.toPaint instead. save, saveLayer and
 * restore are passed straight through, so callers must balance them on the same canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasDrawWriter implements CanvasWriter {

    /**
     * Allocated together with dstRect on the first drawImageRect call and then reused, so later
     * calls overwrite both rects in place rather than allocating.
     */
    public Rect srcRect;

    public Rect dstRect;

    /**
     * Every call draws into whatever Canvas this public field holds at that moment, so assigning a
     * new canvas redirects all later calls.
     */
    public Canvas canvas = DefaultCanvasProvider.canvas;

    @Override
    public final void scale(float x, float y) {
        this.canvas.scale(x, y);
    }

    // Offsets and sizes arrive packed as two 32-bit halves of a long.
    @Override
    public final void drawCircle(float radius, long center, PaintHolder paint) {
        // The high half gives x and the low half gives y; each half is reinterpreted from raw
        // float bits rather than converted as an integer.
        this.canvas.drawCircle(Float.intBitsToFloat((int) (center >> 32)), Float.intBitsToFloat((int) (center & 4294967295L)), radius, (android.graphics.Paint) paint.paint);
    }

    @Override
    public final void drawImageRect(ImageResource image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) {
        // Only srcRect is tested, which relies on both rects being created together on this one
        // path.
        if(this.srcRect == null) {
            this.srcRect = new Rect();

            this.dstRect = new Rect();
        }

        Canvas canvas = this.canvas;

        Bitmap bitmap = ComposeHelpersKt.toBitmap(image);

        Rect srcRect = this.srcRect;

        // Here the halves are plain ints; for example, an offset of (10, 20) with a size of (30,
        // 40) yields a source rect with left 10, top 20, right 40 and bottom 60.
        int left = (int) (srcOffset >> 32);

        srcRect.left = left;

        int top = (int) (srcOffset & 4294967295L);

        srcRect.top = top;

        srcRect.right = left + ((int) (srcSize >> 32));

        srcRect.bottom = top + ((int) (srcSize & 4294967295L));

        Rect dstRect = this.dstRect;

        // The destination always starts at the origin, so only its width and height come from
        // dstSize; any placement must already be set by translate or concat.
        dstRect.left = 0;

        dstRect.top = 0;

        dstRect.right = ((int) (dstSize >> 32));

        dstRect.bottom = ((int) (dstSize & 4294967295L));

        canvas.drawBitmap(bitmap, srcRect, dstRect, (android.graphics.Paint) paint.paint);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom, int mode) {
        Canvas canvas = this.canvas;

        Region.Op op;

        // Mode 0 removes the rect from the clip (DIFFERENCE); every other value, for example 1,
        // intersects the clip with it.
        if(mode == 0) {
            op = Region.Op.DIFFERENCE;
        } else {
            op = Region.Op.INTERSECT;
        }

        canvas.clipRect(left, top, right, bottom, op);
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void drawImage(ImageResource image, long offset, PaintHolder paint) {
        this.canvas.drawBitmap(ComposeHelpersKt.toBitmap(image), Float.intBitsToFloat((int) (offset >> 32)), Float.intBitsToFloat((int) (offset & 4294967295L)), (android.graphics.Paint) paint.paint);
    }

    @Override
    public final void drawPath(PathShape shape, PaintHolder paint) {
        Canvas canvas = this.canvas;

        // With a parameter typed PathShape, this test fails only for a null shape, which therefore
        // throws UnsupportedOperationException instead of a NullPointerException.
        if((shape instanceof PathShape != true)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        } else {
            canvas.drawPath(shape.path, CoroutineLauncher.toPaint(paint));
        }
    }

    @Override
    public final void rotate() {
        // The angle is fixed at 45 degrees; the interface method takes no angle argument.
        this.canvas.rotate(45.0F);
    }

    @Override
    public final void drawOval(float left, float top, float right, float bottom, PaintHolder paint) {
        this.canvas.drawOval(left, top, right, bottom, (android.graphics.Paint) paint.paint);
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, PaintHolder paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, rx, ry, (android.graphics.Paint) paint.paint);
    }

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void drawLine(long start, long end, PaintHolder paint) {
        this.canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) (start & 4294967295L)), Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) (end & 4294967295L)), (android.graphics.Paint) paint.paint);
    }

    @Override
    public final void disableZ() {
        this.canvas.disableZ();
    }

    @Override
    public final void saveLayer(FilterPredicate bounds, PaintHolder paint) {
        // The layer's bounds come from the four edges of the given FilterPredicate.
        this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (android.graphics.Paint) paint.paint, 31);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, PaintHolder paint) {
        this.canvas.drawRect(left, top, right, bottom, CoroutineLauncher.toPaint(paint));
    }

    @Override
    public final void concat(float[] values) {
        // An empty array leaves the canvas unchanged; otherwise a new Matrix is built from the
        // values on each call and concatenated onto the current transform.
        if(!ArrayUtils.isEmpty(values)) {
            Matrix matrix = new Matrix();

            JsonReader.setMatrixValues(matrix, values);

            this.canvas.concat(matrix);
        }
    }

    @Override
    public final void enableZ() {
        this.canvas.enableZ();
    }

    @Override
    public final void clipPath(PathShape shape) {
        Canvas canvas = this.canvas;

        if((shape instanceof PathShape != true)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        } else {
            canvas.clipPath(shape.path, Region.Op.INTERSECT);
        }
    }
}
