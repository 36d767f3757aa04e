package unnamed;

import org.json.JSONObject;

/** The app's design-token readers, under the names their callers reach through this class. */
public final class UiJson {
    private UiJson() {
    }

    public static float dimension(JSONObject json, String key) {
        return JsonTokens.getFloat(json, key);
    }

    /** A text in a design's text style (its fontSize, fontWeight and fill, tinted by the tile), aligned by align. */
    public static void StyledText(JSONObject style, ModifierChain modifier, String text, boolean singleLine, TileScope scope, int align,
            Composer composer, int changed, int defaults) {
        ProductUi.label(text, modifier, (float) style.optDouble("fontSize", 15), style.optInt("fontWeight", 500), scope.tint(JsonTokens.parseColor(style.optString("fill"))),
                align, 0.0f, false, false, null, false, singleLine ? 1 : 0, 0.0f, null, composer, 0, 0, 16352);
    }

    /** A box that runs onClick when tapped (while enabled is not false: its default, defaults bit 2, is true), content inside. */
    public static void ClickableBox(ModifierChain modifier, kotlin.jvm.functions.Function0 onClick, boolean enabled, ComposableLambda2 content,
            Composer composer, int changed, int defaults) {
        boolean clickable = (defaults & 4) != 0 || enabled;
        Layouts.layout(composer, clickable ? Modifiers.clickable(modifier, onClick) : modifier, Layouts.box(Alignments.CenterStart, false), (c, f) -> {
            content.invoke(vi.a, c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
