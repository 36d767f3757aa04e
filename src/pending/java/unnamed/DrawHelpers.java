package unnamed;

/**
 * Waits in src/pending until CanvasDrawScope and BindingStore compile; then it moves to stubs/.
 * Stand-in for Compose UI's DrawScope: the drawing calls of a draw pass, with its size, density
 * and layout direction. Offsets and sizes are packed floats (x or width high). CanvasDrawScope
 * implements the calls over a CanvasWriter.
 */
public interface DrawHelpers extends Density {
    BindingStore getDrawContext();

    LayoutDirection getLayoutDirection();

    void drawRect(long color, long topLeft, long size, AppUiUtils style, int blendMode);

    void drawRectWithBrush(ValueConsumer brush, long topLeft, long size, float alpha, AppUiUtils style, int blendMode);

    void drawRoundRectSolid(long color, long topLeft, long size, long cornerRadius, AppUiUtils style);

    void drawRoundRect(ValueConsumer brush, long topLeft, long size, long cornerRadius, float alpha, AppUiUtils style);

    void drawCircle(long color, float radius, long center, AppUiUtils style);

    void drawPainter(CircleBrush brush, float radius, AppUiUtils style);

    void drawOval(long color, long topLeft, long size, AppUiUtils style);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawPath(PathShape path, ValueConsumer brush, float alpha, AppUiUtils style, int blendMode);

    void drawPathSolid(PathShape path, long color, AppUiUtils style);

    void drawImage(ImageResource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int blendMode);

    /** The size of the area being drawn. */
    default long getSize() {
        return getDrawContext().getSize();
    }

    default long size() {
        return getSize();
    }

    default long getCenter() {
        long size = getSize();
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32)) / 2f) << 32
                | (Float.floatToRawIntBits(Float.intBitsToFloat((int) size) / 2f) & 0xFFFFFFFFL);
    }

    default long center() {
        return getCenter();
    }

    default BindingStore I() {
        return getDrawContext();
    }
}
