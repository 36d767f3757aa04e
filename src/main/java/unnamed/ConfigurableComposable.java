/*
 * Captures every argument of one DeviceDialogComposablesKt.DeviceCardContent call so it can be run
 * again later with a Composer. invoke passes the stored values back in constructor order, ignores
 * its second argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ConfigurableComposable implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final String tag;
    public final String title;
    public final Function0 onClick;
    public final String description;
    public final ModifierChain config;
    public final ImageResource style;
    public final boolean visible;
    public final Function0 onDismiss;
    public final Function0 onFocus;
    public final Function0 onLongClick;
    public final boolean selected;
    public final Function1 onSelect;
    public final ProductDeviceCardState state;

    /**
     * Parameters arrive in the order DeviceCardContent takes them, which differs from the field
     * declaration order; flags is the last parameter.
     */
    public ConfigurableComposable(String title, String description, ProductDeviceCardState state, ModifierChain config, String tag, ImageResource style, boolean enabled, Function0 onClick, boolean visible, Function0 onLongClick, Function0 onFocus, Function0 onDismiss, boolean selected, Function1 onSelect, int flags) {
        this.title = title;
        this.description = description;
        this.state = state;
        this.config = config;
        this.tag = tag;
        this.style = style;
        this.enabled = enabled;
        this.onClick = onClick;
        this.visible = visible;
        this.onLongClick = onLongClick;
        this.onFocus = onFocus;
        this.onDismiss = onDismiss;
        this.selected = selected;
        this.onSelect = onSelect;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags get their lowest bit set before ParamsFactory.updateFlags converts
        // them. Only the Composer comes from the caller.
        DeviceDialogComposablesKt.DeviceCardContent(this.title, this.description, this.state, this.config, this.tag, this.style, this.enabled, this.onClick, this.visible, this.onLongClick, this.onFocus, this.onDismiss, this.selected, this.onSelect, composer, ParamsFactory.updateFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
