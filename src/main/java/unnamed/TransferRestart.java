/*
 * Keeps the state and cancel callback of one TransferProgressBody call so the composer can run it
 * again; the kind constructor argument is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.TransferProgressBody with the arguments it was composed with. */
public final class TransferRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final ProductMediaPresentation state;
    public final Function0 onCancel;

    public TransferRestart(int changed, int kind, ProductMediaPresentation state, Function0 onCancel) {
        this.changed = changed;
        this.state = state;
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The captured changed flags, with bit 0 set, go through Composer.updateChangedFlags
        // before the call.
        ComposeHelpersKt2.TransferProgressBody(state, onCancel, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
