package unnamed;

/** Helpers the minifier merged under this name, as its callers use them. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A packed integer size (width high) as a packed float Size. */
    public static long toSize(long intSize) {
        return SizeUtils.pack((int) (intSize >> 32), (int) intSize);
    }

    /** Updater.set: sets a value on the node being composed through its setter. */
    public static void update(kotlin.jvm.functions.Function2 setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Updater's apply after the composite key hash is set (UiHelpers.applyUpdate). */
    public static void commitKeyHash(Composer composer) {
        UiHelpers.applyUpdate(composer);
    }

    /**
     * A text layer of a design document (its font size, weight, fill and line height) with text in
     * place of its own when given, in modifier (or none), on at most maxLines lines when given,
     * aligned as textAlign (Compose's TextAlign; 0 is the start), at its own size.
     */
    public static void textLabel(org.json.JSONObject layer, ModifierChain modifier, String text, boolean ellipsis, int maxLines, int textAlign,
            Composer composer, int changed, int defaults) {
        TextStyles.StyledSection(text != null ? text : layer.optString("text"), modifier != null ? modifier : ModifierCompanion.INSTANCE,
                JsonStyle.floatOf(layer, "fontSize"), layer.optInt("fontWeight", 400), JsonStyle.colorOf(layer, "fill"), textAlign == 0 ? 5 : textAlign,
                JsonStyle.floatOf(layer, "lineHeight"), true, false, null, false, maxLines > 0 ? maxLines : Integer.MAX_VALUE, 1.0f, null, composer, 0, 0, 0);
    }
}
