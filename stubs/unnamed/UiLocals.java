package unnamed;

/**
 * Stand-in for Compose UI's composition locals that the host provides (density, layout direction,
 * context, configuration, view, lifecycle owner); reading one that no host provided fails.
 */
public final class UiLocals {
    public static final LogTag density = local("LocalDensity");
    public static final LogTag layoutDirection = local("LocalLayoutDirection");
    public static final LogTag context = local("LocalContext");
    public static final LogTag configuration = local("LocalConfiguration");
    public static final LogTag view = local("LocalView");
    public static final LogTag lifecycleOwner = local("LocalLifecycleOwner");

    private UiLocals() {
    }

    private static LogTag local(String name) {
        return new LogTag(() -> {
            noLocalProvidedFor(name);
            return null;
        });
    }

    public static void noLocalProvidedFor(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }

    /** The density local and the focus manager under the names DeviceDialogComposablesKt uses; this host moves no focus. */
    public static final LogTag LocalDensityValue = density;
    public static final LogTag LocalFocusController = new LogTag(() -> (FocusController) force -> { });
}
