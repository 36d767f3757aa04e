// New file: waits for NativeProductEnvironment to compile
package unnamed;

/** The shared colour tokens (base-tokens.json) by name, as the device menus read them. */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static long resolve(NativeProductEnvironment environment, String name) {
        return environment.resources.color("base-tokens", "colors." + name);
    }
}
