/*
 * Keeps the view model, the offered update, both callbacks and the two masks, so
 * ComposeHelpersKt2.UpdateDialog can run again with the composer handed to invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.UpdateDialog with the arguments it was composed with. */
public final class UpdateDialogRestart implements Function2<Object, Object, Object> {
    public final AppUpdateViewModel viewModel;
    public final AvailableAppUpdate update;
    public final Function0 onDismiss;
    public final Function0 onOpened;
    public final int changed;
    public final int defaults;

    public UpdateDialogRestart(AppUpdateViewModel viewModel, AvailableAppUpdate update, Function0 onDismiss, Function0 onOpened, int changed, int defaults, int kind) {
        this.viewModel = viewModel;
        this.update = update;
        this.onDismiss = onDismiss;
        this.onOpened = onOpened;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // For example, a saved changed of 4 goes out as 5 before Composer.updateChangedFlags; bit
        // 0 is always set on replay, whatever the original call passed.
        ComposeHelpersKt2.UpdateDialog(viewModel, update, onDismiss, onOpened, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
