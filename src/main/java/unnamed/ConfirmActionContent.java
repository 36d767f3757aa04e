package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The upload page's confirm action in its button row (kind 5): confirms the upload unless it is being processed;
 * at the crop, only once nothing loads and the target's picture is there, as the crop canvas is enabled (a clip's
 * frames come from its player, not the editor's picture).
 */
public final class ConfirmActionContent implements Function3 {
    public final ProductMediaPresentation presentation;
    public final c42 target;
    public final Function0 onConfirm;
    public final ProductMediaEditorActions actions;
    public final int kind;

    public ConfirmActionContent(ProductMediaPresentation presentation, c42 target, Function0 onConfirm, ProductMediaEditorActions actions, int kind) {
        this.presentation = presentation;
        this.target = target;
        this.onConfirm = onConfirm;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            boolean enabled = presentation.stage == ProcessingPhase.Crop ? (target.a != null || presentation.animation) && !target.c
                    : presentation.stage != ProcessingPhase.Processing;
            TextStyles.actionButton("\u786e\u8ba4\u4e0a\u4f20", (ModifierChain) modifierArg, true, enabled, false, 48.0F, 0.0F, 0, 0.0F, false, null,
                    null, null, null, false, 0.0F, onConfirm, composer, 0, 0, 0xFFE0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
