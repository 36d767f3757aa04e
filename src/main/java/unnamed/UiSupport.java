package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class UiSupport {
    private UiSupport() {
    }

    public static float getFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    public static long getColor(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }
}
