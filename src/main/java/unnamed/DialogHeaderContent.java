/*
 * Composes the dialog's leading button from the first of items, tagged as the secondary action, so
 * that a tap runs action; when items is empty, or the composer may skip, the group is skipped to
 * its end instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/** A compact management dialog's leading action (kind 1): its first item's button (the cancel), which runs action. */
public final class DialogHeaderContent implements Function3 {
    public final JSONObject info;
    public final List items;
    public final Function0 action;
    public final int kind;

    public DialogHeaderContent(JSONObject info, List items, Function0 action, int kind) {
        this.info = info;
        this.items = items;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The mask is tested on bits 0, 1 and 4; for example changed = 18 gives 0 and false as the
        // two arguments, and a skip leaves the earlier output in place.
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18) && !items.isEmpty()) {
            ModifierChain tagged = TagModifiers.withTag((ModifierChain) modifierArg, "management-dialog-secondary", composer, 6);
            DeviceDialogComposablesKt.dialogButton(info, (JSONObject) items.get(0), tagged, "secondary", true, action, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
