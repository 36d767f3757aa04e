/*
 * Keeps the eleven arguments of one HelpScreen composition so the runtime can call it again later.
 * invoke casts its first argument to the Composer and replays HelpScreen with the stored values,
 * ignoring its second argument.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.HelpScreen with the arguments it was composed with. */
public final class HelpScreenRestart implements Function2<Object, Object, Object> {
    public final HelpSection topic;
    public final String articleId;
    public final String primaryText;
    public final String secondaryText;
    public final ProductConnectionFacts facts;
    public final Map extras;
    public final boolean embedded;
    public final Function2 onEvent;
    public final Function1 onNavigate;
    public final int changed;
    public final int defaults;

    public HelpScreenRestart(HelpSection topic, String articleId, String primaryText, String secondaryText, ProductConnectionFacts facts, Map extras, boolean embedded, Function2 onEvent, Function1 onNavigate, int changed, int defaults) {
        this.topic = topic;
        this.articleId = articleId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.facts = facts;
        this.extras = extras;
        this.embedded = embedded;
        this.onEvent = onEvent;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // The stored changed flags, with the low bit set, go through updateChangedFlags before the
        // call, while defaults passes unchanged, so the restarted call sees the same defaulted
        // parameters as the first.
        ComposeHelpersKt2.HelpScreen(topic, articleId, primaryText, secondaryText, facts, extras, embedded, onEvent, onNavigate, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
