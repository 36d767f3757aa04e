/*
 * Captures the presentation model, the c42 callbacks, the event handler, three further callbacks,
 * the editor actions and the changed mask, so MediaUploadBody can be recomposed from them; invoke
 * supplies only the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts ComposeHelpersKt2.MediaUploadBody with the arguments it was composed with. */
public final class UploadBodyRestart implements Function2<Object, Object, Object> {
    public final ProductMediaPresentation model;
    public final c42 callbacks;
    public final Function1 onEvent;
    public final Function0 onBack;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final ProductMediaEditorActions actions;
    public final int changed;

    public UploadBodyRestart(ProductMediaPresentation model, c42 callbacks, Function1 onEvent, Function0 onBack, Function0 onPrimary, Function0 onSecondary, ProductMediaEditorActions actions, int changed) {
        this.model = model;
        this.callbacks = callbacks;
        this.onEvent = onEvent;
        this.onBack = onBack;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.actions = actions;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Unlike the dialog restarts, no defaults mask is kept or passed; the changed mask gets
        // bit 0 set (0 becomes 1, 6 becomes 7) before Composer.updateChangedFlags.
        ComposeHelpersKt2.MediaUploadBody(model, callbacks, onEvent, onBack, onPrimary, onSecondary, actions, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
