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

    /** A management row's icon: a solid square the size of its bounds, tagged by the row. */
    public static void rowIcon(DisplayStyle style, JSONObject bounds, int rowIndex, ModifierChain modifier, Composer composer, int defaults) {
        ModifierChain base = (defaults & 1) != 0 || modifier == null ? ModifierCompanion.empty : modifier;
        float size = (float) bounds.optDouble("width", 24.0);
        namedIcon(BitUtils.wrapInt(rowIndex, "management-row-", "-icon"), size, base, style, composer, 0, 0);
    }

    /** An icon drawn as a solid square of size, tagged by its name; the style lightens it. */
    public static void namedIcon(String name, float size, ModifierChain modifier, DisplayStyle style, Composer composer, int changed, int defaults) {
        ModifierChain base = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.empty : modifier;
        long grey = ColorValue.fromArgb(0xFF5F6B7A);
        long color = style == null ? grey : style.resolveColor(grey);
        Layouts.spacer(composer, Modifiers.testTag(DrawingModifiers.background(Modifiers.size(base, size), color, CircleShapes.rectangle), name));
    }
}
