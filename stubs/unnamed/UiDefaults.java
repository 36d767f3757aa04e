package unnamed;

/** Defaults its callers reach under this name: the rectangle shape. */
public final class UiDefaults {
    public static final RectangleShape rectangleShape = RectangleShape.INSTANCE;

    private UiDefaults() {
    }

    /** Compose foundation's Arrangement.Start, under the name the colour shelf reads it by. */
    public static final ArrangementKind rowArrangement = ArrangementKind.Start;
}
