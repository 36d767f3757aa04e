/*
 * Captures the arguments of a preview panel so a composer can run it later. invoke takes the
 * Composer and an Integer, forwards every captured value to ModeControlUi.previewPanel together
 * with a fresh changed mask, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ContentLayoutLambda implements Function2 {
    public final ProductDeviceSettings state;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 colorProvider;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onChange;
    public final Function1 onAction;
    public final boolean dismissible;
    public final int flags;

    public ContentLayoutLambda(ProductDeviceSettings productDeviceSettings, boolean enabled, boolean expanded, Function0 colorProvider, Function1 onSelect, Function1 onDismiss, Function1 onChange, Function1 onAction, boolean dismissible, int changedFlags, int flags) {
        this.state = productDeviceSettings;
        this.enabled = enabled;
        this.expanded = expanded;
        this.colorProvider = colorProvider;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.onAction = onAction;
        this.dismissible = dismissible;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is always ParamsFactory.changedMask(1), computed anew on each call rather than
        // taken from the caller's Integer, which is only checked for null on the line before.
        int mask = ParamsFactory.changedMask(1);
        ModeControlUi.previewPanel(this.state, this.enabled, this.expanded, this.colorProvider, this.onSelect, this.onDismiss, this.onChange, this.onAction, this.dismissible, composer, mask, this.flags);
        return Unit.INSTANCE;
    }
}
