/*
 * Composes a dialog footer row of two always-enabled buttons. The first is not primary and calls
 * onCancel; the second is primary and calls onConfirm. The block is skipped when the composer
 * reports no change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LocalOnlyAvatarDialog's actions (kind 1): keep the new avatar on this phone, or cancel it. */
public final class lh1 implements Function2 {
    public final oe0 onConfirm;
    public final boolean hasAvatar;
    public final oe0 onCancel;
    public final int kind;

    public lh1(oe0 onConfirm, boolean hasAvatar, oe0 onCancel, int kind) {
        this.onConfirm = onConfirm;
        this.hasAvatar = hasAvatar;
        this.onCancel = onCancel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) == 2 means the caller reports no change, which lets the composer keep the
        // buttons it composed before and skip to the group's end.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            rc1.buttons(composer, (c, f) -> {
                rc1.button("\u53d6\u6d88", false, true, onCancel, (Composer) c);
                rc1.button("\u597d", true, true, onConfirm, (Composer) c);
                return Unit.INSTANCE;
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
