package unnamed;

/**
 * Captures every argument of a productRow call so the same row can be drawn again later through
 * invoke.
 */
public final class ProductRowContent implements SuspendFunction2 {
    public final ProductDeviceSettings product;
    public final int pageSize;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean showBadge;
    public final boolean enabled;
    public final Supplier modifier;
    public final Callback leadingIcon;
    public final Callback titleStyle;
    public final Callback subtitleStyle;
    public final Supplier trailingStyle;
    public final Supplier leading;
    public final boolean trailing;
    public final boolean clickable;
    public final boolean expanded;
    public final ComposableLambda2 selected;
    public final int flags;

    public ProductRowContent(ProductDeviceSettings product, int pageSize, boolean showIcon, boolean showDivider, boolean showBadge, boolean enabled, Supplier modifier, Callback leadingIcon, Callback titleStyle, Callback subtitleStyle, Supplier trailingStyle, Supplier leading, boolean trailing, boolean clickable, boolean expanded, ComposableLambda2 selected, int changed, int flags) {
        this.product = product;
        this.pageSize = pageSize;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.modifier = modifier;
        this.leadingIcon = leadingIcon;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.trailingStyle = trailingStyle;
        this.leading = leading;
        this.trailing = trailing;
        this.clickable = clickable;
        this.expanded = expanded;
        this.selected = selected;
        this.flags = flags;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ParamsFactory.updateChangedFlags(1);
        BitstreamUtil.productRow(this.product, this.pageSize, this.showIcon, this.showDivider, this.showBadge, this.enabled, this.modifier, this.leadingIcon, this.titleStyle, this.subtitleStyle, this.trailingStyle, this.leading, this.trailing, this.clickable, this.expanded, this.selected, composer, changed, this.flags);
        return Unit.a;
    }
}
