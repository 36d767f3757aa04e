package unnamed;

/** Compose material's LocalContentColor: black unless a colour is provided. */
public final class ColorLocals {
    public static final StaticCompositionLocal CONTENT_COLOR = new StaticCompositionLocal(() -> new ColorValue(ColorValue.BLACK));

    private ColorLocals() {
    }
}
