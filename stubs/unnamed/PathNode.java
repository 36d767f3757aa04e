package unnamed;

/**
 * Stand-in for Compose UI's vector path component (a VectorGroup's child): its path, filled with fill
 * and stroked with stroke at strokeWidth, each brush at its alpha.
 */
public final class PathNode extends DrawNode {
    public final PathShape path = new PathShape();
    public ValueConsumer fill;
    public ValueConsumer stroke;
    public float fillAlpha = 1f;
    public float strokeAlpha = 1f;
    public float strokeWidth;

    @Override
    public void draw(DrawHelpers scope) {
        if (fill != null) {
            scope.drawPath(path, fill, fillAlpha, FillStyle.INSTANCE, 3);
        }
        if (stroke != null) {
            scope.drawPath(path, stroke, strokeAlpha, new StrokeStyle(strokeWidth, 4f, 0, 0), 3);
        }
    }
}
