package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A click handler that does nothing while the screen is busy (the theme's static flag) or has no
 * action, and calls onClick otherwise. Built from a shared value and an enabled flag, it is the
 * handler a scroll handler modifier takes (ActionButtonsLambda's mode 0): busy while not enabled.
 */
public final class PressHandler implements Function0, Function1 {
    public final boolean busy;
    public final Function0 onClick;
    public final int kind;

    public PressHandler(boolean busy, Function0 onClick, int kind) {
        this.busy = busy;
        this.onClick = onClick;
        this.kind = kind;
    }

    public PressHandler(long value, Function0 onClick, boolean enabled) {
        this(!enabled, onClick, 0);
    }

    @Override
    public Object invoke() {
        if (!busy && onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object event) {
        return invoke();
    }
}
