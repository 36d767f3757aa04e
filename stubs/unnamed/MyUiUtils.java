package unnamed;

/**
 * Stand-in for Kotlin's roundToInt under its renamed holder: NaN cannot be rounded. Also holds the
 * app's renderJson, merged under this name.
 */
public final class MyUiUtils {
    private MyUiUtils() {
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** A design layer drawn as its box (width, height, fill), dimmed while its resource is still being fetched. */
    public static void renderJson(org.json.JSONObject json, boolean fetching, Composer composer, int changed) {
        composer.startRestartGroup(-1349218270);
        int dirty = changed | (composer.changedInstance(json) ? 4 : 2) | (composer.changedBoolean(fetching) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 0x12)) {
            long fill = ComposeSupport.jsonColor(json, "fill");
            ModifierChain size = SizeMods.size(ModifierCompanion.INSTANCE, ComposeSupport.jsonFloat(json, "width"), ComposeSupport.jsonFloat(json, "height"));
            BoxKit.box(CommonOps.background(size, fetching ? ColorValue.copy(0.4f * ColorValue.alpha(fill), fill) : fill, LayoutDefaults.rectShape), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new JsonPayloadAction(json, fetching, changed);
        }
    }
}
