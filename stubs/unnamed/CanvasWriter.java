package unnamed;

/**
 * Stand-in for Compose UI's Canvas: the drawing surface that draw scopes write to. CanvasDrawWriter
 * is the one over android.graphics.Canvas.
 */
public interface CanvasWriter {
    void save();

    void restore();

    void saveLayer(FilterPredicate bounds, PaintHolder paint);

    void translate(float dx, float dy);

    void scale(float x, float y);

    void rotate();

    void concat(float[] matrix);

    void clipRect(float left, float top, float right, float bottom, int mode);

    void clipPath(PathShape path);

    void drawLine(long start, long end, PaintHolder paint);

    void drawRect(float left, float top, float right, float bottom, PaintHolder paint);

    void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, PaintHolder paint);

    void drawOval(float left, float top, float right, float bottom, PaintHolder paint);

    void drawCircle(float radius, long center, PaintHolder paint);

    void drawPath(PathShape path, PaintHolder paint);

    void drawImage(ImageResource image, long offset, PaintHolder paint);

    void drawImageRect(ImageResource image, long srcOffset, long srcSize, long dstSize, PaintHolder paint);

    void enableZ();

    void disableZ();

    default void drawImage(ImageResource image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) {
        drawImageRect(image, srcOffset, srcSize, dstSize, paint);
    }

    /** clipRect(rect) with the default clip op (intersect). */
    static void clipRect(CanvasWriter canvas, FilterPredicate rect) {
        canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    /** save under the name a transform block calls it by. */
    default void flush() {
        save();
    }

    /** translate under the name a transform block calls it by. */
    default void moveTo(float dx, float dy) {
        translate(dx, dy);
    }

    /** The step between a block's two zero translations; a canvas has nothing to do for it. */
    default void close() {
    }
}
