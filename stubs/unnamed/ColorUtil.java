package unnamed;

/** Stand-in for the media player's log helper under a renamed name: warnings go to Android's log. */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** A spec's number as a float. */
    public static float floatValue(org.json.JSONObject json, String key) {
        return (float) json.optDouble(key);
    }

    /** The composition context a view holds in its tag, if any. */
    public static Object findOwner(android.view.View view) {
        return view.getTag(com.pethesya.link.android.R.id.androidx_compose_ui_view_composition_context);
    }

    /** The design documents' number and colour readers under the names the dialog title reaches. */
    public static float readFloat(org.json.JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    public static long readColor(org.json.JSONObject json, String key) {
        return JsonTokens.getColor(json, key);
    }

    /** Color.toArgb. */
    public static int toArgb(long color) {
        return ColorValue.toArgb(color);
    }
}
