/*
 * Saves the back, image and video callbacks with the changed mask, so
 * ComposeHelpersKt2.UploadPanel can be composed again from invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.UploadPanel with the arguments it was composed with. */
public final class UploadPanelRestart implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final Function0 onImage;
    public final Function0 onVideo;
    public final int changed;

    public UploadPanelRestart(Function0 onBack, Function0 onImage, Function0 onVideo, int changed, int kind) {
        this.onBack = onBack;
        this.onImage = onImage;
        this.onVideo = onVideo;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the composer comes from invoke; the callbacks replay as saved, and the changed mask
        // gains bit 0 before Composer.updateChangedFlags.
        ComposeHelpersKt2.UploadPanel(onBack, onImage, onVideo, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
