package unnamed;

/** The composition local a PressNode reads its press handler from: none unless one is provided. */
public final class PressLocals {
    public static final StaticCompositionLocal LOCAL = new StaticCompositionLocal(() -> null);

    private PressLocals() {
    }
}
