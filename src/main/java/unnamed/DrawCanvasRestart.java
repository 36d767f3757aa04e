/*
 * Keeps the modifier, draw callback and change flags of one DividerSection call, so the composer
 * can run that call again when it recomposes its scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.DividerSection with the arguments it was composed with. */
public final class DrawCanvasRestart implements Function2<Object, Object, Object> {
    public final ModifierChain modifier;
    public final Function1 onDraw;
    public final int changed;

    public DrawCanvasRestart(ModifierChain modifier, Function1 onDraw, int changed, int kind) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is set on the saved flags so the rerun passes shouldExecute's forcing argument
        // instead of being skipped.
        ComposeHelpersKt2.DividerSection(modifier, onDraw, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
