package unnamed;

import org.json.JSONObject;

/** The management dialog's design blocks under the merged class name their callers use: Kotlin's areEqual, a text block and an information card. */
public final class Blocks {
    private Blocks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return ComposeHelpersKt2.objectsEqual(first, second);
    }

    public static void textBlock(JSONObject spec, ModifierChain modifier, String text, boolean wrapHeight, float fontSize, float lineHeight, int align,
            DisplayStyle tint, boolean singleLine, LanguageTag language, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.DrawLabelText(spec, modifier, text, wrapHeight, fontSize, lineHeight, align, tint, singleLine, language, composer, changed, defaults);
    }

    public static void infoCard(JSONObject card, String title, String value, boolean highlighted, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.InfoCard(card, title, value, highlighted, composer, changed, defaults);
    }
}
