package unnamed;

/** androidx.window's window metrics calculator for API before 30. */
public final class MetricsSourceLegacy extends MetricsSource {
    public static final MetricsSourceLegacy INSTANCE = new MetricsSourceLegacy();
}
