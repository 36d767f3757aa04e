/*
 * Captured arguments for one row composable, stored so Compose can call the row later as a
 * two-argument function. invoke receives the Composer as its first argument and ignores the
 * second. It then calls BitstreamUtil.overviewPanel with every stored field in constructor order,
 * with the composer, and with change flags it recomputes itself. Each call returns Unit, so the
 * row is redrawn from the same captured values every time.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ProductRowContent implements Function2 {
    public final ProductDeviceSettings product;
    public final int pageSize;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean showBadge;
    public final boolean enabled;
    public final Function0 modifier;
    public final Function1 leadingIcon;
    public final Function1 titleStyle;
    public final Function1 subtitleStyle;
    public final Function0 trailingStyle;
    public final Function0 leading;
    public final boolean trailing;
    public final boolean clickable;
    public final boolean expanded;
    public final ComposableLambda2 selected;
    /**
     * Passed through unchanged as the last argument of overviewPanel.
     */
    public final int flags;

    /**
     * The changed argument is not stored; invoke builds its own value from
     * ParamsFactory.updateChangedFlags(1) on every call.
     */
    public ProductRowContent(ProductDeviceSettings product, int pageSize, boolean showIcon, boolean showDivider, boolean showBadge, boolean enabled, Function0 modifier, Function1 leadingIcon, Function1 titleStyle, Function1 subtitleStyle, Function0 trailingStyle, Function0 leading, boolean trailing, boolean clickable, boolean expanded, ComposableLambda2 selected, int changed, int flags) {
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
        // Recomputed on each call instead of being cached, so every recomposition passes
        // overviewPanel the same flags built from 1.
        int changed = ParamsFactory.updateChangedFlags(1);
        // The argument order must match the overviewPanel signature; swapping two booleans of the
        // same type would still compile but change the row.
        BitstreamUtil.overviewPanel(this.product, this.pageSize, this.showIcon, this.showDivider, this.showBadge, this.enabled, this.modifier, this.leadingIcon, this.titleStyle, this.subtitleStyle, this.trailingStyle, this.leading, this.trailing, this.clickable, this.expanded, this.selected, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
