package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class TokenUi {
    private TokenUi() {
    }

    public static float dimension(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    public static long color(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }
}
