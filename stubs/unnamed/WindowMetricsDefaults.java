package unnamed;

/** Stand-in for androidx.window's WindowMetricsCalculator companion. */
public final class WindowMetricsDefaults {
    public static final WindowMetricsDefaults instance = new WindowMetricsDefaults();

    private WindowMetricsDefaults() {
    }
}
