/*
 * Restart block that recomposes ModeControlUi.labelWithSubtitle with the label, subtitle, modifier
 * and flags it captured at composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs ModeControlUi.labelWithSubtitle with the arguments it was called with. */
public final class LabelUpdate implements Function2 {
    public final String label;
    public final String subtitle;
    public final ModifierChain modifier;
    public final int changed;
    public final int defaults;

    public LabelUpdate(String label, String subtitle, ModifierChain modifier, int changed, int defaults) {
        this.label = label;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Sets bit 0 of the captured changed flags before updateChangedFlags, as the program's
        // other restart blocks do; changedArg is not read and defaults passes through as captured.
        ModeControlUi.labelWithSubtitle(label, subtitle, modifier, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
