package unnamed;

/** Stand-in for Compose foundation's BorderModifierNodeElement: a border of width (dp) with a brush, inside the shape. */
public final class BorderElement extends ModifierNodeElement implements SizeModifier {
    public final float width;
    public final ValueConsumer brush;
    public final Alignment2 shape;

    public BorderElement(float width, ValueConsumer brush, Alignment2 shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }

    @Override
    public BaseModifierNode create() {
        return new MeasuredLayoutNode(width, brush, shape);
    }

    @Override
    public void update(BaseModifierNode node) {
        MeasuredLayoutNode border = (MeasuredLayoutNode) node;
        border.scale = width;
        border.startAnchor = brush;
        border.endAnchor = shape;
        border.delegatedNode.invalidateDrawCache();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderElement && ((BorderElement) other).width == width
                && ((BorderElement) other).brush.equals(brush) && ((BorderElement) other).shape.equals(shape);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(width) * 31 + brush.hashCode()) * 31 + shape.hashCode();
    }
}
