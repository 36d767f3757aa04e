/*
 * Restart block that calls AvatarPreviewDialog again with the six arguments captured from the
 * earlier call. It ignores the changed argument it is handed and passes the stored flags with bit
 * 0 set, through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** AvatarPreviewDialog's restart block. */
public final class p71 implements Function2 {
    public final c42 state;
    public final boolean saving;
    public final qe0 onTransform;
    public final oe0 onDismiss;
    public final oe0 onConfirm;
    public final oe0 onCancel;
    /**
     * These are the flags from the original call; they are stored so the restart can pass them
     * back.
     */
    public final int changed;

    public p71(c42 state, boolean saving, qe0 onTransform, oe0 onDismiss, oe0 onConfirm, oe0 onCancel, int changed) {
        this.state = state;
        this.saving = saving;
        this.onTransform = onTransform;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // OR-ing in 1 marks this call as a forced recomposition.
        ComposeHelpersKt.AvatarPreviewDialog(state, saving, onTransform, onDismiss, onConfirm, onCancel, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
