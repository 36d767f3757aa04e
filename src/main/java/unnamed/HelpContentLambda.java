package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The help section's own content: the update check over the app's AppUpdateViewModel (its prompt, else the version cards). */
public final class HelpContentLambda implements Function2 {
    public final AppUpdateViewModel updates;

    public HelpContentLambda(AppUpdateViewModel updates, Function1 onDestinationChange, ActionBinding state, Layout2 demo, Function1 onBack,
            LegalLinkHandler links, ActionBinding modifier) {
        this.updates = updates;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeHelpersKt2.UpdateDialog(updates, updates.getAvailableUpdate(), null, null, (Composer) composer, 0, 12);
        return Unit.INSTANCE;
    }
}
