package unnamed;

/** Stand-in for the Compose runtime's warning log. */
public final class ComposeLog {
    private ComposeLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("ComposeInternal", message);
    }
}
