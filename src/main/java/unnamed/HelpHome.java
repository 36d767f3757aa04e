package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The help centre's index: a line for each section (help-SECTION), which onOpen opens, and the
 * language entry (help-language: the page's title and the language chosen, as help-details' home
 * styles it), which opens the language page (EventDispatchAction's default mode).
 */
public final class HelpHome {
    private HelpHome() {
    }

    public static void render(LanguageSelection language, Function1 onOpen, boolean embedded, Composer composer, int changed) {
        FontLoader resources = ((NativeProductEnvironment) composer.consume(ProductUi.environmentLocal)).resources;
        JSONObject home = resources.loadJson("help-details").optJSONObject("home");
        JSONObject names = resources.loadJson("localization").optJSONObject("languageNames");
        HelpLanguageState state = new HelpLanguageState(language.language, names.optString(language.language == null ? "system" : language.language.code));
        DialogUi.column(composer, column -> {
            for (HelpSection section : HelpSection.values()) {
                if (section != HelpSection.Language) {
                    DialogUi.entry(section.label, "help-" + section.name().toLowerCase(), () -> onOpen.invoke(section), column);
                }
            }
            new ComposeSwitchLambda(new EventDispatchAction(onOpen, 2), home.optJSONObject("style"), home.optJSONObject("layout"), state, false).invoke(null, column, 0);
        });
    }
}
