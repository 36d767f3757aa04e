package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A list screen's select action (kind 0): hands the controller's settings to onSelect. */
public final class SelectLambda implements Function0 {
    public final ListController controller;
    public final Function1 onSelect;
    public final int kind;

    public SelectLambda(ListController controller, Function1 onSelect, int kind) {
        this.controller = controller;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(controller.settings);
    }
}
