/*
 * Holds the arguments of one composition of VersionTagSection so the runtime can call it again;
 * invoke uses the composer it is handed with the stored flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.VersionTagSection with the arguments it was composed with. */
public final class VersionTagRestart implements Function2<Object, Object, Object> {
    public final JSONObject card;
    public final String versionLabel;
    public final String versionValue;
    public final int changed;

    public VersionTagRestart(JSONObject card, String versionLabel, String versionValue, int changed, int kind) {
        this.card = card;
        this.versionLabel = versionLabel;
        this.versionValue = versionValue;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Setting the lowest changed bit makes this call recompose rather than skip; invoke
        // ignores the flags argument it receives.
        ComposeHelpersKt2.VersionTagSection(card, versionLabel, versionValue, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
