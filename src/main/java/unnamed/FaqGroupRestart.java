/*
 * Holds the group JSON, the selected id, the select callback and both flag words of one
 * FaqGroupSection call, so the composer can repeat that call when it recomposes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.FaqGroupSection with the arguments it was composed with. */
public final class FaqGroupRestart implements Function2<Object, Object, Object> {
    public final JSONObject group;
    public final String selectedId;
    public final Function0 onSelect;
    public final int changed;
    public final int defaults;

    public FaqGroupRestart(JSONObject group, String selectedId, Function0 onSelect, int changed, int defaults, int kind) {
        this.group = group;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only changed gets bit 1 and goes through updateChangedFlags; defaults is passed back as
        // it was saved.
        ComposeHelpersKt2.FaqGroupSection(group, selectedId, onSelect, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
