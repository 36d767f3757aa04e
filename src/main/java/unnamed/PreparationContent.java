package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

/** The upload progress bar's label: the shown progress as a percentage, in the progress row's style. */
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
        return Unit.INSTANCE;
    }
}
