package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A crop menu entry's accessibility action (kind 0): while the crop is interactive, the entry's
 * step gives the new crop and the current change handler receives it (at once, reduced motion or
 * not).
 */
public final class CropActionRunner implements Function0 {
    public final boolean interactive;
    public final boolean reduceMotion;
    public final Function0 step;
    public final ActionBinding onChange;
    public final int kind;

    public CropActionRunner(boolean interactive, boolean reduceMotion, Function0 step, ActionBinding onChange, int kind) {
        this.interactive = interactive;
        this.reduceMotion = reduceMotion;
        this.step = step;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!interactive) {
            return false;
        }
        ((Function1) onChange.getValue()).invoke(step.invoke());
        return true;
    }
}
