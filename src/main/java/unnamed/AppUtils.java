package unnamed;

import org.json.JSONObject;

/**
 * The app's design-token readers, under the names their callers reach through this class; warn is
 * the media player's warning log line.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static float getFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static void warn(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }
}
