/*
 * Composes the crop canvas from the state's bitmap (a) and crop (b) and sends crop changes to
 * onTransform. The canvas is enabled only while saving is false, so moving and scaling stop as
 * soon as a save starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AvatarPreviewDialog's body: the picked photo in the crop canvas, movable until it is saved. */
public final class o71 implements Function2 {
    public final NativeProductEnvironment environment;
    public final c42 state;
    public final boolean canConfirm;
    public final qe0 onTransform;
    public final boolean saving;

    public o71(NativeProductEnvironment environment, c42 state, boolean canConfirm, qe0 onTransform, boolean saving) {
        this.environment = environment;
        this.state = state;
        this.canConfirm = canConfirm;
        this.onTransform = onTransform;
        this.saving = saving;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The canvas is recomposed only when the caller's flags show a change or the composer
        // requires it; otherwise it skips to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Defaults 16 and 32: no gesture callback and no overlay.
            ComposeHelpersKt.MediaCropCanvas(state.a, state.b, !saving, onTransform, null, null, composer, 0, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
