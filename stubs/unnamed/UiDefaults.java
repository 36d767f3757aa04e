package unnamed;

/** Defaults its callers reach under this name: the rectangle shape. */
public final class UiDefaults {
    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;

    private UiDefaults() {
    }
}
