package unnamed;

import kotlin.jvm.functions.Function1;

/** The help centre's language page: the system's language and each of the app's, the chosen one marked; a tap chooses. */
public final class FontSizeEvaluator {
    private FontSizeEvaluator() {
    }

    public static void language(LanguageSelection selection, Function1 onSelect, Composer composer, int changed) {
        DialogUi.column(composer, column -> {
            DialogUi.entry((selection.language == null ? "\u2713 " : "") + "\u8ddf\u968f\u7cfb\u7edf", "language-system",
                    () -> onSelect.invoke(new LanguageSelection(null)), column);
            for (LanguageTag language : LanguageTag.values()) {
                DialogUi.entry((selection.language == language ? "\u2713 " : "") + language.tag, "language-" + language.code,
                        () -> onSelect.invoke(new LanguageSelection(language)), column);
            }
        });
    }
}
