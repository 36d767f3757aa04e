/*
 * Keeps the factory, modifier, update and changed flags of one ActionRow composition and calls
 * ActionRow again with them when the runtime restarts it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart blocks of the view helpers, by kind: 1 is ActionRow's. */
public final class c8 implements Function2 {
    public final qe0 factory;
    public final ModifierChain modifier;
    public final qe0 update;
    public final int changed;
    public final int kind;

    public c8(qe0 factory, ModifierChain modifier, qe0 update, int changed, int kind) {
        this.factory = factory;
        this.modifier = modifier;
        this.update = update;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The lowest changed bit forces a recomposition; the flags argument invoke receives is
        // ignored.
        ComposeHelpersKt.ActionRow(factory, modifier, update, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
