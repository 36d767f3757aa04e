/*
 * Captures the target, texts and flags of one ComposerUtil.connectionTarget call so the composer
 * can replay it later; invoke passes the composer through and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ComposerUtil.connectionTarget with the arguments it was composed with. */
public final class TargetCallback implements Function2<Object, Object, Object> {
    public final int changed;
    public final org.json.JSONObject target;
    public final String title;
    public final String subtitle;
    public final String hint;

    public TargetCallback(int changed, int kind, org.json.JSONObject target, String title, String subtitle, String hint) {
        this.changed = changed;
        this.target = target;
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Function2.invoke declares no checked exceptions, so a JSONException raised while the
        // target is read is rethrown wrapped in an IllegalStateException.
        try {
            ComposerUtil.connectionTarget(target, title, subtitle, hint, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
