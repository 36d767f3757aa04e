package unnamed;

/** A graphics layer's parameters: size, corner radius, angle, pivot, colour, alpha, elevation, offset, layer mode and shape. */
public class BorderParams {
    public float widthPx;
    public float heightPx;
    public float radius;
    public float angle = 8.0f;
    public float pivotY;
    public long color;
    public float alpha = 1.0f;
    public float depth;
    public float offset;
    public int layerMode;
    public Alignment2 shape = RoundedShapes.rectangle;
}
