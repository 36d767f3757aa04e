package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap on a choice's anchor: opens its list, or toggles it unless forceSelect keeps it open. */
public final class SelectionAction implements Function0 {
    public final boolean forceSelect;
    public final SelectionOptions options;
    public final int kind;

    public SelectionAction(boolean forceSelect, SelectionOptions options, int kind) {
        this.forceSelect = forceSelect;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean open = Boolean.TRUE.equals(options.open.getValue());
        options.open.setValue(forceSelect || !open);
        return Unit.INSTANCE;
    }
}
