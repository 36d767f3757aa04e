/*
 * Keeps the card JSON, the open callback and the change flags of one EntryPointCard call, so the
 * composer can call it again when recomposing that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.EntryPointCard with the arguments it was composed with. */
public final class EntryCardRestart implements Function2<Object, Object, Object> {
    public final JSONObject card;
    public final Function0 onOpen;
    public final int changed;

    public EntryCardRestart(JSONObject card, Function0 onOpen, int changed, int kind) {
        this.card = card;
        this.onOpen = onOpen;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is ORed into the saved flags so the repeated call is forced to run rather than
        // skipped as unchanged.
        ComposeHelpersKt2.EntryPointCard(card, onOpen, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
