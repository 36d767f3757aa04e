package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * A compact management dialog's trailing action: its second item's button (the dialog's own action), "danger" for a failed
 * unbind and "primary" otherwise, enabled as given, which runs action.
 */
public final class DialogButtonsContent implements Function3 {
    public final JSONObject info;
    public final List items;
    public final String style;
    public final boolean enabled;
    public final Function0 action;

    public DialogButtonsContent(JSONObject info, List items, String style, boolean enabled, Function0 action) {
        this.info = info;
        this.items = items;
        this.style = style;
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18) && items.size() > 1) {
            ModifierChain tagged = TagModifiers.withTag((ModifierChain) modifierArg, "management-dialog-primary", composer, 6);
            String role = style.equals("unbind-failure") ? "danger" : "primary";
            DeviceDialogComposablesKt.dialogButton(info, (JSONObject) items.get(1), tagged, role, enabled, action, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
