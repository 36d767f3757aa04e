/*
 * Draws a page's cancel button as a composable lambda: a full-width button 48 high that runs
 * onCancel on tap, drawn only when the composer says the group must run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The cancel button a page shows while media is being processed. */
public final class CancelButton implements Function2<Object, Object, Object> {
    public final Function0 onCancel;

    public CancelButton(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed's low two bits are exactly 2, the second argument is false and the composer
        // may skip this group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProductUi.actionButton("\u53d6\u6d88", SizeMods.fillWidth, false, true, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onCancel, composer, 0, 0, 65488);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
