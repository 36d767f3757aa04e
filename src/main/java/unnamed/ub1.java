/*
 * Holds three unrelated composable blocks, chosen by the constructor through kind. Kind 0 restarts
 * LocalOnlyAvatarDialog. Kind 1 composes the adjust dialog's two-button row. Kind 2 composes a
 * confirmation dialog's row, with the labels supplied by the caller. All three public constructors
 * feed one private constructor, so the meaning of the shared fields depends on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The avatar dialogs' action rows and LocalOnlyAvatarDialog's restart block, by kind: 0 the
 * restart; 1 the adjust dialog's actions (cancel, then save while it may be confirmed); 2 a
 * confirmation dialog's dismiss and confirm actions.
 */
public final class ub1 implements Function2 {
    public final int kind;
    /**
     * flag is hasAvatar for kind 0, canConfirm for kind 1 and confirmPrimary for kind 2.
     */
    public final boolean flag;
    /**
     * first is onDismiss, onConfirm and onConfirm for kinds 0, 1 and 2 respectively.
     */
    public final oe0 first;
    /**
     * second is onConfirm, onCancel and onDismiss for kinds 0, 1 and 2 respectively; third is set
     * only for kind 0, where it is onCancel.
     */
    public final oe0 second;
    public final oe0 third;
    /**
     * Only kind 1 fills this field, with its c42 state.
     */
    public final Object extra;
    public final String confirmLabel;
    public final String dismissLabel;
    /**
     * Only kind 0 stores caller flags; the other kinds pass 0.
     */
    public final int changed;

    /** LocalOnlyAvatarDialog(hasAvatar, onDismiss, onConfirm, onCancel) again. */
    public ub1(boolean hasAvatar, oe0 onDismiss, oe0 onConfirm, oe0 onCancel, int changed) {
        this(0, hasAvatar, onDismiss, onConfirm, onCancel, null, null, null, changed);
    }

    /** The adjust dialog's actions: save while canConfirm, or cancel the new avatar. */
    public ub1(boolean canConfirm, oe0 onConfirm, c42 state, oe0 onCancel) {
        // The callbacks are reordered here: onConfirm goes into first and onCancel into second, so
        // the buttons below read them in that order.
        this(1, canConfirm, onConfirm, onCancel, null, state, null, null, 0);
    }

    public ub1(String confirmLabel, String dismissLabel, boolean confirmPrimary, oe0 onConfirm, oe0 onDismiss) {
        this(2, confirmPrimary, onConfirm, onDismiss, null, null, confirmLabel, dismissLabel, 0);
    }

    private ub1(int kind, boolean flag, oe0 first, oe0 second, oe0 third, Object extra, String confirmLabel, String dismissLabel, int changed) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = (Integer) changedArg;
        switch (kind) {
            case 0:
                // As a restart, this ignores changedFlags and forces recomposition with the stored
                // flags plus bit 0.
                ComposeHelpersKt.LocalOnlyAvatarDialog(flag, first, second, third, composer, Composer.updateChangedFlags(changed | 1));
                break;
            case 1:
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    rc1.buttons(composer, (c, f) -> {
                        rc1.button("\u53d6\u6d88", false, true, second, (Composer) c);
                        // The second button is always primary, but it is enabled only while
                        // canConfirm is true; with flag false it appears but cannot be tapped.
                        rc1.button("\u4fdd\u5b58", true, flag, first, (Composer) c);
                        return Unit.INSTANCE;
                    });
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            // Kind 2 lands here, and so would any other kind value.
            default:
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    rc1.buttons(composer, (c, f) -> {
                        // Exactly one button is primary. With confirmPrimary true the confirm
                        // button is filled; with false the dismiss button is filled and the
                        // confirm button is not.
                        rc1.button(dismissLabel, !flag, true, second, (Composer) c);
                        rc1.button(confirmLabel, flag, true, first, (Composer) c);
                        return Unit.INSTANCE;
                    });
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
