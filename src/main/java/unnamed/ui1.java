package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ConfirmedProgressBar's restart block. */
public final class ui1 implements Function2 {
    public final double progress;
    public final ModifierChain modifier;
    public final boolean complete;
    public final boolean shown;
    public final float height;
    public final boolean held;
    public final Float target;
    public final ff0 label;
    public final int changed;
    public final int defaults;

    public ui1(double progress, ModifierChain modifier, boolean complete, boolean shown, float height, boolean held, Float target, ff0 label, int changed, int defaults) {
        this.progress = progress;
        this.modifier = modifier;
        this.complete = complete;
        this.shown = shown;
        this.height = height;
        this.held = held;
        this.target = target;
        this.label = label;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpersKt.ConfirmedProgressBar(progress, modifier, complete, shown, height, held, target, label, (Composer) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
