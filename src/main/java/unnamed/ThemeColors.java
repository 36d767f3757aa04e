package unnamed;

/** The shared colour tokens (base-tokens.json) by name, as the device menus read them. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static long resolve(NativeProductEnvironment environment, String name) {
        return environment.resources.color("base-tokens", "colors." + name);
    }

    /** Material 3's LocalColorScheme, as the settings panel's switch reads the surface by it. */
    public static final ThemeLocal localScheme = ThemeLocal.colorScheme;

    /** The colour of a Material colour role in the scheme in force. */
    public static long resolve(ColorRole role, Composer composer) {
        return ThemeLocal.resolve(role, composer);
    }
}
