package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The firmware prompt's second action in its button row: the given text as a button that runs
 * onClick, primary unless the update can start now (first), disabled while busy (second).
 */
public final class PromptActionContent implements Function3 {
    public final JSONObject layout;
    public final JSONObject strings;
    public final String text;
    public final boolean canStart;
    public final boolean busy;
    public final Function0 onClick;

    public PromptActionContent(JSONObject layout, JSONObject strings, String text, boolean canStart, boolean busy, Function0 onClick) {
        this.layout = layout;
        this.strings = strings;
        this.text = text;
        this.canStart = canStart;
        this.busy = busy;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            TextStyles.actionButton(text, (ModifierChain) modifierArg, !canStart, !busy, false, JsonReader.optFloat(layout, "actionHeight"), 0.0F, 0, 0.0F,
                    false, null, null, null, null, false, 0.0F, onClick, composer, 0, 0, 0xFFC0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
