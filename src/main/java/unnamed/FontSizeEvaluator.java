/*
 * Builds the language picker as a column of tappable lines: one for following the system, then one
 * per LanguageTag in declaration order. Each line's label comes from the languageNames object of
 * the localization document. A tap hands onSelect a fresh LanguageSelection instead of changing
 * the current one, so the caller owns the choice and composes the picker again with it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The help centre's language page: the system's language and each of the app's, under the names
 * of the localization data's languageNames, the chosen one marked; a tap chooses.
 */
public final class FontSizeEvaluator {
    private FontSizeEvaluator() {
    }

    public static void language(LanguageSelection selection, Function1 onSelect, Composer composer, int changed) {
        // The names come from the environment read through ProductUi.environmentLocal, so that
        // local must be provided above the picker.
        JSONObject names = ((NativeProductEnvironment) composer.consume(ProductUi.environmentLocal)).resources.loadJson("localization")
                .optJSONObject("languageNames");
        DialogUi.column(composer, column -> {
            // A null language stands for the system line, so that line is the only one checked
            // when no language was chosen.
            choice(names.optString("system"), "language-system", selection.language == null, () -> onSelect.invoke(new LanguageSelection(null)), column);
            for (LanguageTag language : LanguageTag.values()) {
                // A language without an entry in languageNames falls back to its tag.
                choice(names.optString(language.code, language.tag), "language-" + language.code, selection.language == language,
                        () -> onSelect.invoke(new LanguageSelection(language)), column);
            }
        });
    }

    /** One language's line, tagged, with a check mark while it is the chosen one. */
    private static void choice(String name, String tag, boolean chosen, Function0 onClick, Composer composer) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        ModifierChain line = TestTagging.tag(Modifiers.clickable(Modifiers.padding(SizeMods.fillWidth, 8.0f), onClick), tag, composer, 0);
        Layouts.layout(composer, line, Layouts.row(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
            // Weight 1 gives the name the row's spare width, which pushes the check mark to the
            // end of the line.
            ProductUi.label(name, new WeightModifier(1.0f, true), 16.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null,
                    (Composer) c, 0, 0, 16352);
            if (chosen) {
                ProductUi.label("\u2713", ModifierCompanion.INSTANCE, 16.0f, 700, environment.accentColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null,
                        (Composer) c, 0, 0, 16352);
            }
            return Unit.INSTANCE;
        });
    }
}
