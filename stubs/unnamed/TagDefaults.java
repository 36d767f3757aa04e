package unnamed;

/** Stand-in for a composition local's holder whose local has no value unless provided. */
public final class TagDefaults {
    public static final LogTag local = new LogTag(() -> null);

    private TagDefaults() {
    }
}
