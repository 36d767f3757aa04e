package unnamed;

/**
 * Holds every previewPanel argument so the same call can be repeated with identical values.
 */
public final class ContentLayoutLambda implements SuspendFunction2 {
    public final ProductDeviceSettings state;
    public final boolean enabled;
    public final boolean expanded;
    public final Supplier colorProvider;
    public final Callback onSelect;
    public final Callback onDismiss;
    public final Callback onChange;
    public final Callback onAction;
    public final boolean dismissible;
    public final int flags;

    public ContentLayoutLambda(ProductDeviceSettings productDeviceSettings, boolean enabled, boolean expanded, Supplier colorProvider, Callback onSelect, Callback onDismiss, Callback onChange, Callback onAction, boolean dismissible, int changedFlags, int flags) {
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
        // The changed mask is rebuilt from a fixed value rather than taken from the caller's int.
        int mask = ParamsFactory.changedMask(1);
        ModeControlUi.previewPanel(this.state, this.enabled, this.expanded, this.colorProvider, this.onSelect, this.onDismiss, this.onChange, this.onAction, this.dismissible, composer, mask, this.flags);
        return Unit.INSTANCE;
    }
}
