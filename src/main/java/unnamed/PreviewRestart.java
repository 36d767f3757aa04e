/*
 * A restart callback: given a composer, it composes the media preview section again for the same
 * presentation, passing its stored changed flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.MediaPreviewSection with the arguments it was composed with. */
public final class PreviewRestart implements Function2<Object, Object, Object> {
    public final int changed;
    public final ProductMediaPresentation state;

    public PreviewRestart(int changed, int kind, ProductMediaPresentation state) {
        this.changed = changed;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpersKt2.MediaPreviewSection(state, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
