/*
 * Re-runs ComposeHelpersKt2.SettingsCard when its restart group is recomposed, replaying the spec,
 * modifier, content and flags captured at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.SettingsCard with the arguments it was composed with. */
public final class SettingsCardRestart implements Function2<Object, Object, Object> {
    public final JSONObject spec;
    public final ModifierChain modifier;
    public final ComposableLambda2 content;
    public final int changed;
    public final int defaults;

    public SettingsCardRestart(JSONObject spec, ModifierChain modifier, ComposableLambda2 content, int changed, int defaults, int kind) {
        this.spec = spec;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Passes the stored changed flags with bit 0 set through Composer.updateChangedFlags, and
        // the defaults unchanged, rather than the changedArg given to invoke.
        ComposeHelpersKt2.SettingsCard(spec, modifier, content, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
