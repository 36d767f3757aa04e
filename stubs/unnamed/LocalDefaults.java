package unnamed;

/** A composition local whose companion a callback reads (no value unless provided). */
public final class LocalDefaults {
    public static final ns a = new ns(() -> null);
    /** The same local under the name a default's factory reads. */
    public static final StaticCompositionLocal local = a;

    private LocalDefaults() {
    }
}
