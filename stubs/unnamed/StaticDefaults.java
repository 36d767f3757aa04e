package unnamed;

/** Stand-in for a defaults object whose companion a default reads before giving its value. */
public final class StaticDefaults {
    public static final DefaultEntry entry = new DefaultEntry();

    private StaticDefaults() {
    }
}
