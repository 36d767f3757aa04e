package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/**
 * The upload progress bar's label: the shown progress as a percentage, in the progress row's style;
 * once the transfer is complete and the bar shows all of it, the page's finish action (listener)
 * under it.
 */
public final class PreparationContent implements Function3 {
    public final ProductMediaPresentation presentation;
    public final JSONObject row;
    public final JSONObject end;
    public final JSONObject timing;
    public final Function0 listener;

    public PreparationContent(ProductMediaPresentation presentation, JSONObject row, JSONObject end, JSONObject timing, Function0 listener) {
        this.presentation = presentation;
        this.row = row;
        this.end = end;
        this.timing = timing;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object progressArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        double progress = ((Number) progressArg).doubleValue();
        String text = Math.round(progress * 100.0) + "%";
        ComposeHelpersKt2.DrawLabelText(row, null, text, false, 0.0F, 0.0F, 0, null, false, null, composer, 0, 1018);
        boolean finished = presentation.completed && progress >= 1.0;
        composer.startReplaceGroup(finished ? 1 : 2);
        if (finished) {
            TextStyles.actionButton(DialogUi.copy(composer, "media.finish"), TestTagging.tag(ModifierCompanion.INSTANCE, "media-finish", composer, 0), true, true,
                    false, 0.0F, 0.0F, 0, 0.0F, false, null, null, null, null, false, 0.0F, listener, composer, 0, 0, 0xFFF0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
