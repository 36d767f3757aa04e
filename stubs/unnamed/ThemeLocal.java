package unnamed;

/** Stand-in for Material 3's LocalColorScheme: the colour scheme in force, the light baseline unless provided. */
public final class ThemeLocal extends StaticCompositionLocal {
    public static final ThemeLocal colorScheme = new ThemeLocal();

    private ThemeLocal() {
        super(() -> ColorPalette.INSTANCE);
    }

    /** The colour of a scheme role in the scheme in force. */
    public static long resolve(ColorRole role, Composer composer) {
        ColorPalette scheme = (ColorPalette) composer.consume(colorScheme);
        switch (role) {
            case Surface:
                return scheme.surface;
            case OnSurface:
                return scheme.onSurface;
            case SurfaceContainerHighest:
                return scheme.surfaceContainerHighest;
            default:
                return scheme.onPrimaryContainer;
        }
    }
}
