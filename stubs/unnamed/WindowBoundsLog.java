package unnamed;

/** The log tag of androidx.window's bounds calculator. */
public final class WindowBoundsLog {
    public static final String TAG = "BoundsCalculator";

    private WindowBoundsLog() {
    }
}
