package unnamed;

/** Compose foundation's shapes, under the names their callers reach through this class. */
public final class Shapes {
    public static final RoundedShape circle = Shapes2.CIRCLE;
    public static final RoundedShape CIRCLE = Shapes2.CIRCLE;
    public static final RoundedShape circleShape = Shapes2.CIRCLE;
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
    public static final RectangleShape PLAIN = RectangleShape.INSTANCE;

    /** RoundedCornerShape with every corner radius in dp. */
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(new AbsoluteCornerSize(radius));
    }

    private Shapes() {
    }
}
