package unnamed;

/** A measured text: its bounds (a RectF) and the paint it was measured with. */
public final class TextMeasure {
    public final Object bounds;
    public final Object paint;

    public TextMeasure(Object bounds, Object paint) {
        this.bounds = bounds;
        this.paint = paint;
    }
}
