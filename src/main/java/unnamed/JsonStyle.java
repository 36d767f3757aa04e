package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class JsonStyle {
    private JsonStyle() {
    }

    public static float floatOf(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    public static long colorOf(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }
}
