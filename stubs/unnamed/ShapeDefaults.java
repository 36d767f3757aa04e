package unnamed;

/** Compose foundation's shapes, under the names their callers reach through this class. */
public final class ShapeDefaults {
    public static final RoundedShape circle = Shapes2.CIRCLE;
    public static final RoundedShape CIRCLE = Shapes2.CIRCLE;
    public static final RoundedShape circleShape = Shapes2.CIRCLE;
    public static final RectangleShape rectangle = RectangleShape.INSTANCE;
    public static final RectangleShape RECTANGLE = RectangleShape.INSTANCE;
    public static final RectangleShape PLAIN = RectangleShape.INSTANCE;
    public static final RoundedShape DEFAULT = Shapes2.CIRCLE;

    private ShapeDefaults() {
    }
}
