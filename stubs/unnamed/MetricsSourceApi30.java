package unnamed;

/** androidx.window's window metrics calculator for API 30 to 33. */
public final class MetricsSourceApi30 extends MetricsSource {
    public static final MetricsSourceApi30 INSTANCE = new MetricsSourceApi30();
}
