package unnamed;

import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device management page's pieces under the names ManagementPageContent calls them by: the
 * space between two named nodes of the page's layout, a spacer of that height, the design
 * document's action button, and the composables of the kinds no constructor call builds.
 */
public final class ManagementUi {
    private ManagementUi() {
    }

    /** The space from the bottom of the upper named node to the top of the lower one. */
    public static float gapBetween(JSONObject layout, String lowerName, String upperName) throws JSONException {
        JSONObject lower = ComposeHelpersKt2.findChildByName(layout, lowerName);
        JSONObject upper = ComposeHelpersKt2.findChildByName(layout, upperName);
        return JsonValues.getFloat(lower, "y") - JsonValues.getFloat(upper, "y") - JsonValues.getFloat(upper, "height");
    }

    /** A spacer the height of gap. */
    public static void verticalGap(float gap, Composer composer) {
        DecoderBase.Spacer(composer, SizeModifiers.height(ModifierCompanion.INSTANCE, gap));
    }

    /** The layer's button, clicking onClick. */
    public static void actionButton(JSONObject layer, ModifierChain modifier, boolean destructive, boolean fullWidth, String label, boolean busy, Function0 onClick, Composer composer, int changed, int defaults) {
        ActionOps.actionButton(layer, modifier, destructive, fullWidth, label, busy, onClick, composer, changed, defaults);
    }

    /**
     * The composables of ManagementPageContent's kinds 0, 1 and 3 that no constructor call builds
     * (the info rows, a section's button, the soft-off page's icon); the first commit holds no body
     * for them.
     */
    public static void infoRow(int index, String text, boolean enabled, Function0 onClick, Composer composer, int changed) {
    }

    public static void actionTokenPainterButton(ResourceKey key, boolean enabled, ToggleState toggle, Painter painter, JSONObject strings, ModifierChain modifier, Function0 onClick, Composer composer, int changed) {
    }

    public static void svgIcon(String name, float size, String description, float alpha, Composer composer, int changed, int defaults) {
    }
}
