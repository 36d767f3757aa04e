/*
 * Restart block for DrawStatusRect: it keeps the rectangle's JSON spec and the call's changed
 * flags, and each invoke composes the rectangle again with exactly those.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.DrawStatusRect with the arguments it was composed with. */
public final class StatusRectRestart implements Function2<Object, Object, Object> {
    public final JSONObject spec;
    public final int changed;

    public StatusRectRestart(JSONObject spec, int changed) {
        this.spec = spec;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the saved flags count, never changedArg. Bit 0 is ORed in on every restart before
        // Composer.updateChangedFlags rewrites them.
        ComposeHelpersKt2.DrawStatusRect(spec, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
