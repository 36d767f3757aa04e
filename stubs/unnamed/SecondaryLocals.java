package unnamed;

/** A composition local whose default a provider reads the key of before giving its value. */
public final class SecondaryLocals {
    public static final LocalKey key = new StaticCompositionLocal(() -> null);

    private SecondaryLocals() {
    }
}
