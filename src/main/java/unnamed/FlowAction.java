package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The demo rename dialog's confirm (kind 0) and the rename failure's retry (kind 1): both give the
 * selected device the name in the dialog's field.
 */
public final class FlowAction implements Function0 {
    public final ProfileController controller;
    public final ActionBinding name;

    public FlowAction(ProfileController controller, ActionBinding name, int kind) {
        this.controller = controller;
        this.name = name;
    }

    @Override
    public Object invoke() {
        controller.renameItem((String) name.getValue());
        return Unit.INSTANCE;
    }
}
