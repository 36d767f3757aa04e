/*
 * Holds the card JSON, title, value and highlight flag of one InfoCard composition, plus its
 * changed and defaults flags. invoke replays InfoCard on the composer it is given, with the low
 * bit added to changed before updateChangedFlags, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;

/** Restarts ComposeHelpersKt2.InfoCard with the arguments it was composed with. */
public final class InfoCardRestart implements Function2<Object, Object, Object> {
    public final JSONObject card;
    public final String title;
    public final String value;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public InfoCardRestart(JSONObject card, String title, String value, boolean highlighted, int changed, int defaults) {
        this.card = card;
        this.title = title;
        this.value = value;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpersKt2.InfoCard(card, title, value, highlighted, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
