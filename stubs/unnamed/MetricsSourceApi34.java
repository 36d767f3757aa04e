package unnamed;

/** androidx.window's window metrics calculator for API 34. */
public final class MetricsSourceApi34 extends MetricsSource {
    public static final MetricsSourceApi34 INSTANCE = new MetricsSourceApi34();
}
