package unnamed;

import android.util.Log;

/** Stand-in for Compose UI's internal error log. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void error(String message) {
        Log.e("Compose", message);
    }

    public static void info(String message) {
        Log.i("Compose", message);
    }
}
