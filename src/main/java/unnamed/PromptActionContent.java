package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The rename dialog's second action in its button row: the modal's save button, running onClick
 * while the name can be saved (canStart) and the dialog takes input (enabled, as the rename
 * dialog's caller hands it). text is the name's validation error, which the field shows.
 */
public final class PromptActionContent implements Function3 {
    public final JSONObject layout;
    public final JSONObject strings;
    public final String text;
    public final boolean canStart;
    public final boolean enabled;
    public final Function0 onClick;

    public PromptActionContent(JSONObject layout, JSONObject strings, String text, boolean canStart, boolean enabled, Function0 onClick) {
        this.layout = layout;
        this.strings = strings;
        this.text = text;
        this.canStart = canStart;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            DeviceDialogComposablesKt.dialogButton(layout, ComposeHelpersKt2.findChildByName(strings, "\u64cd\u4f5c / \u4fdd\u5b58"),
                    (ModifierChain) modifierArg, "primary", canStart && enabled, onClick, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
