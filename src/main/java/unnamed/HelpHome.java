package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The help centre's index: a line for each section (help-SECTION), which onOpen opens. */
public final class HelpHome {
    private HelpHome() {
    }

    public static void render(LanguageSelection language, Function1 onOpen, boolean embedded, Composer composer, int changed) {
        DialogUi.column(composer, column -> {
            for (HelpSection section : HelpSection.values()) {
                DialogUi.entry(section.label, "help-" + section.name().toLowerCase(), () -> onOpen.invoke(section), column);
            }
        });
    }
}
