package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * The crop canvas's drawing by kind: 1 draws the photo as the crop places it (scaled, centred and
 * shifted in the canvas's middle square) and dims what lies outside the square selection.
 */
public final class li implements qe0 {
    public final Bitmap bitmap;
    public final JSONObject numbers;
    public final ProductMediaCrop crop;
    public final r72 cache;
    public final JSONObject colors;
    public final Paint paint;
    public final int kind;

    public li(Bitmap bitmap, JSONObject numbers, ProductMediaCrop crop, r72 cache, JSONObject colors, Paint paint, int kind) {
        this.bitmap = bitmap;
        this.numbers = numbers;
        this.crop = crop;
        this.cache = cache;
        this.colors = colors;
        this.paint = paint;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        DrawScope scope = (DrawScope) value;
        long size = scope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (bitmap == null || width <= 0f || height <= 0f) {
            return Unit.INSTANCE;
        }
        Canvas canvas = DefaultCanvasProvider.nativeCanvas(scope.getDrawContext().getCanvas());
        // The crop's unit viewport is the canvas's middle square; the material (the photo, its
        // longer side 1 at scale 1) is scaled, centred, then shifted by the offsets.
        float view = Math.min(width, height);
        float viewLeft = (width - view) / 2f;
        float viewTop = (height - view) / 2f;
        float left = viewLeft + (float) crop.getMaterialLeft() * view;
        float top = viewTop + (float) crop.getMaterialTop() * view;
        float drawnWidth = (float) (crop.materialWidth * crop.scale) * view;
        float drawnHeight = (float) (crop.materialHeight * crop.scale) * view;
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new RectF(left, top, left + drawnWidth, top + drawnHeight), paint);
        // The selection is a square in the unit viewport (x, y, side).
        float side = (float) crop.side * view;
        FilterPredicate selection = new FilterPredicate(viewLeft + (float) crop.x * view, viewTop + (float) crop.y * view,
                viewLeft + (float) crop.x * view + side, viewTop + (float) crop.y * view + side);
        if (cache.a != size || !selection.equals(cache.b)) {
            Path outline = cache.d;
            outline.reset();
            outline.setFillType(Path.FillType.EVEN_ODD);
            outline.addRect(0f, 0f, width, height, Path.Direction.CW);
            outline.addRect(selection.left, selection.top, selection.right, selection.bottom, Path.Direction.CW);
            cache.a = size;
            cache.b = selection;
        }
        Paint dim = new Paint(Paint.ANTI_ALIAS_FLAG);
        dim.setColor(0x80000000);
        canvas.drawPath(cache.d, dim);
        return Unit.INSTANCE;
    }
}
