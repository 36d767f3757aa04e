/*
 * Five aliases for JsonTokens' two readers: three names return a key's number as a float, two
 * return its "#RRGGBB" or "#AARRGGBB" colour packed as a long, each throwing
 * IllegalArgumentException when the key is missing.
 */
package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class JsonValues {
    private JsonValues() {
    }

    public static float getFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    public static float readFloat(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    public static float floatValue(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }
    /**
     * The colour goes through Color.parseColor, so a malformed hex string also fails with
     * IllegalArgumentException.
     */
    public static long getColor(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }
    public static long colorValue(JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }
}
