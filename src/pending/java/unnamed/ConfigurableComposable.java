package unnamed;

/**
 * Holds every argument of DeviceCardContent so the call can be replayed with a given composer.
 */
public final class ConfigurableComposable implements BiCallback {
    public final boolean enabled;
    public final int flags;
    public final String tag;
    public final String title;
    public final Producer onClick;
    public final String description;
    public final ModifierChain config;
    public final ImageResource style;
    public final boolean visible;
    public final Producer onDismiss;
    public final Producer onFocus;
    public final Producer onLongClick;
    public final boolean selected;
    public final Callback onSelect;
    public final ProductDeviceCardState state;

    public ConfigurableComposable(String title, String description, ProductDeviceCardState state, ModifierChain config, String tag, ImageResource style, boolean enabled, Producer onClick, boolean visible, Producer onLongClick, Producer onFocus, Producer onDismiss, boolean selected, Callback onSelect, int flags) {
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
        ComposerHandle composer = (ComposerHandle) obj;
        // The lowest bit of flags is set before ParamsFactory.updateFlags. All other arguments are
        // passed through unchanged.
        DeviceDialogComposablesKt.DeviceCardContent(this.title, this.description, this.state, this.config, this.tag, this.style, this.enabled, this.onClick, this.visible, this.onLongClick, this.onFocus, this.onDismiss, this.selected, this.onSelect, composer, ParamsFactory.updateFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
