package unnamed;

/** Stand-in for the media player's Log.e under the merged class name its callers use. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void log(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
