package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's design-token readers: a number read as a float (dp, sp or plain), and a colour given as
 * "#RRGGBB" or "#AARRGGBB" read as a packed colour. A missing key throws, as JSONObject does.
 */
public final class JsonTokens {
    private JsonTokens() {
    }

    public static float getFloat(JSONObject json, String key) {
        try {
            return (float) json.getDouble(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static float optFloat(JSONObject json, String key) {
        return (float) json.optDouble(key, 0.0);
    }

    public static long parseColor(String hex) {
        return ColorValue.fromArgb(android.graphics.Color.parseColor(hex.trim()));
    }

    public static long getColor(JSONObject json, String key) {
        try {
            return parseColor(json.getString(key));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
