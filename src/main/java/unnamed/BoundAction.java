package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click bound to a flag (kind 7, the home card menu's scrim): runs the action only while enabled. */
public final class BoundAction implements Function0 {
    public final boolean enabled;
    public final Function0 action;
    public final int kind;

    public BoundAction(boolean enabled, Function0 action, int kind) {
        this.enabled = enabled;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (enabled) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
