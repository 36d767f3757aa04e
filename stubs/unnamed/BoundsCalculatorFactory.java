package unnamed;

/** Stand-in for the companion of androidx.window's window metrics calculator: a() is the calculator in use. */
public final class BoundsCalculatorFactory {
    public static BoundsCalculator a() {
        return WindowMetricsProvider.INSTANCE;
    }
}
