/*
 * Restart block for StepsSection: it keeps the group and article JSON, the style, the width and
 * the call's changed flags. Each invoke composes the section again with exactly those values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.StepsSection with the arguments it was composed with. */
public final class StepsRestart implements Function2<Object, Object, Object> {
    public final JSONObject group;
    public final JSONObject article;
    public final JSONObject style;
    public final float width;
    /**
     * Flags of the call being restarted. invoke always ORs in bit 0 before passing them on.
     */
    public final int changed;

    public StepsRestart(JSONObject group, JSONObject article, JSONObject style, float width, int changed) {
        this.group = group;
        this.article = article;
        this.style = style;
        this.width = width;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The changedArg handed to invoke is not used; only the saved flags, run through
        // Composer.updateChangedFlags, reach StepsSection.
        ComposeHelpersKt2.StepsSection(group, article, style, width, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
