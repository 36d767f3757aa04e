package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class UiJson {
    private UiJson() {
    }

    public static float dimension(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
}
