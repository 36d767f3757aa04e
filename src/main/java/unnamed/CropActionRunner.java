package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A crop menu entry's accessibility action (kind 0): while the crop is interactive and shown, the
 * entry's step gives the new crop and the current change handler receives it.
 */
public final class CropActionRunner implements Function0 {
    public final boolean interactive;
    public final boolean visible;
    public final Function0 step;
    public final ActionBinding onChange;
    public final int kind;

    public CropActionRunner(boolean interactive, boolean visible, Function0 step, ActionBinding onChange, int kind) {
        this.interactive = interactive;
        this.visible = visible;
        this.step = step;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!interactive || !visible) {
            return false;
        }
        ((Function1) onChange.getValue()).invoke(step.invoke());
        return true;
    }
}
