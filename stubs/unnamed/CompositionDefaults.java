package unnamed;

/** Stand-in for a composition local's holder whose local has no value unless provided. */
public final class CompositionDefaults {
    public static final StaticCompositionLocal local = new StaticCompositionLocal(() -> null);

    private CompositionDefaults() {
    }
}
