package unnamed;

/** Compose foundation's LocalOverscrollConfiguration: no overscroll configuration unless one is provided. */
public final class PreviewLocals {
    public static final ProvidableLocal holderLocal = new ProvidableLocal(() -> null);

    private PreviewLocals() {
    }
}
