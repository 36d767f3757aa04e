/*
 * Restart block for ProcessingSpinner: it keeps the video flag and the call's changed flags, and
 * each invoke composes the spinner again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.ProcessingSpinner with the arguments it was composed with. */
public final class SpinnerRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final boolean video;

    public SpinnerRestart(int changed, boolean video) {
        this.changed = changed;
        this.video = video;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg the caller passes is ignored. The flags come from the saved changed value
        // with bit 0 set, run through Composer.updateChangedFlags.
        ComposeHelpersKt2.ProcessingSpinner(video, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
