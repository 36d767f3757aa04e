package unnamed;

/** The composition locals under the names one caller gives them. */
public final class LocalValues {
    public static final LogTag DensityLocal = Locals.localDensity;

    private LocalValues() {
    }
}
