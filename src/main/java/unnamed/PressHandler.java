package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A click handler that does nothing while the screen is busy (the theme's static flag) or has no action, and calls onClick otherwise. */
public final class PressHandler implements Function0 {
    public final boolean busy;
    public final Function0 onClick;
    public final int kind;

    public PressHandler(boolean busy, Function0 onClick, int kind) {
        this.busy = busy;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!busy && onClick != null) {
            onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
