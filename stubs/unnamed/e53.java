package unnamed;

/** Stand-in for Compose's main thread id under its renamed holder. */
public final class e53 {
    public static final long a = android.os.Looper.getMainLooper().getThread().getId();

    private e53() {
    }
}
