/*
 * Holds the arguments of one SettingsRow call, so that invoking it with a composer calls
 * SettingsRow again with the same modifier, alignment, content and defaults.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SettingsRow's restart block. */
public final class wi implements Function2 {
    /**
     * Captured as given; invoke passes all five values back to SettingsRow unchanged, except that
     * changed gets bit 1 set.
     */
    public final ModifierChain modifier;
    public final TimeCombiner alignment;
    public final ComposableLambda2 content;
    public final int changed;
    public final int defaults;

    public wi(ModifierChain modifier, TimeCombiner alignment, ComposableLambda2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Bit 1 is ORed into the stored changed mask before Composer.updateChangedFlags; the
        // composer passed in is used and the second argument is not read.
        ComposeHelpersKt.SettingsRow(modifier, alignment, content, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
