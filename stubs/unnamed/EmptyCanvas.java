/*
 * Unlike Compose UI's Canvas, this stub has no skew, drawArc, drawPoints or drawVertices, and its
 * rotate takes no degrees; each method here throws UnsupportedOperationException, as Compose's
 * EmptyCanvas does.
 */
package unnamed;

/** Stand-in for Compose UI's EmptyCanvas: the canvas of a draw scope before it is given one; drawing on it fails. */
public final class EmptyCanvas implements CanvasWriter {
    public static final EmptyCanvas INSTANCE = new EmptyCanvas();

    private static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException();
    }

    @Override public void save() { throw unsupported(); }
    @Override public void restore() { throw unsupported(); }
    @Override public void saveLayer(FilterPredicate bounds, PaintHolder paint) { throw unsupported(); }
    @Override public void translate(float dx, float dy) { throw unsupported(); }
    @Override public void scale(float x, float y) { throw unsupported(); }
    @Override public void rotate() { throw unsupported(); }
    @Override public void concat(float[] matrix) { throw unsupported(); }
    @Override public void clipRect(float left, float top, float right, float bottom, int mode) { throw unsupported(); }
    @Override public void clipPath(PathShape path) { throw unsupported(); }
    @Override public void drawLine(long start, long end, PaintHolder paint) { throw unsupported(); }
    @Override public void drawRect(float left, float top, float right, float bottom, PaintHolder paint) { throw unsupported(); }
    @Override public void drawRoundRect(float left, float top, float right, float bottom, float rx, float ry, PaintHolder paint) { throw unsupported(); }
    @Override public void drawOval(float left, float top, float right, float bottom, PaintHolder paint) { throw unsupported(); }
    @Override public void drawCircle(float radius, long center, PaintHolder paint) { throw unsupported(); }
    @Override public void drawPath(PathShape path, PaintHolder paint) { throw unsupported(); }
    @Override public void drawImage(ImageResource image, long offset, PaintHolder paint) { throw unsupported(); }
    @Override public void drawImageRect(ImageResource image, long srcOffset, long srcSize, long dstSize, PaintHolder paint) { throw unsupported(); }
    @Override public void enableZ() { throw unsupported(); }
    @Override public void disableZ() { throw unsupported(); }
}
