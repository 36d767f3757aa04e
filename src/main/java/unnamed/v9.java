/*
 * Restart block that composes DualActionSheet again with the five arguments captured from its
 * earlier call. It ignores the changed argument it is handed, passes the stored flags with bit 0
 * set through updateChangedFlags, and keeps the defaults mask as it was.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DualActionSheet's restart block: composes it again with the same arguments. */
public final class v9 implements Function2 {
    public final qe0 factory;
    public final ModifierChain modifier;
    public final qe0 reset;
    public final qe0 release;
    public final Function1 update;
    public final int changed;
    public final int defaults;

    public v9(qe0 factory, ModifierChain modifier, qe0 reset, qe0 release, Function1 update, int changed, int defaults) {
        this.factory = factory;
        this.modifier = modifier;
        this.reset = reset;
        this.release = release;
        this.update = update;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting bit 0 forces this call to recompose, while the unchanged defaults keep omitted
        // parameters at their defaults.
        ComposeHelpersKt.DualActionSheet(factory, modifier, reset, release, update, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
