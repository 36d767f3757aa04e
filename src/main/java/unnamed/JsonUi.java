package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class JsonUi {
    private JsonUi() {
    }

    public static float jsonFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    public static long jsonColor(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }
}
