package unnamed;

import kotlin.jvm.functions.Function0;

/** A selectable row of a list: its title as a button, primary while selected, that runs onClick. */
public final class Chips {
    private Chips() {
    }

    public static void selectableRow(String title, boolean selected, IconSource icon, Function0 onClick, Composer composer, int changed) {
        TextStyles.actionButton(title, ModifierCompanion.INSTANCE, selected, true, false, 48.0F, 0.0F, 0, 0.0F, false, null, null, null, null, false, 0.0F,
                onClick, composer, 0, 0, 0xFFE2);
    }
}
