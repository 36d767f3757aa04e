package unnamed;

import org.json.JSONObject;

/**
 * A row's icon and action layers (SettingsPanelLambda kind 2), each a solid square the width of
 * its layer, tagged by the layer's name; a null modifier is the empty one.
 */
public final class LayerViews {
    private LayerViews() {
    }

    public static void iconLayer(JSONObject style, DisplayStyle scope, JSONObject source, ModifierChain modifier,
            Composer composer, int defaults) {
        ManagementUi.namedIcon(source.optString("name", "icon"), JsonStyle.floatOf(style, "width"), modifier, scope,
                composer, 0, 0);
    }

    public static void actionLayer(JSONObject style, DisplayStyle scope, ModifierChain modifier, Composer composer,
            int defaults) {
        ManagementUi.namedIcon(style.optString("name", "action"), JsonStyle.floatOf(style, "width"), modifier, scope,
                composer, 0, 0);
    }
}
