package unnamed;

/** Stand-in for androidx.tracing's Trace under its renamed name: a whether tracing is on. */
public final class b63 {
    private b63() {
    }

    public static boolean a() {
        return android.os.Trace.isEnabled();
    }
}
