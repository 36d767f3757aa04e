/*
 * Captures every argument of ProductNavigator.ContentItem so the call can be repeated later with
 * only a composer supplied. Each invoke replays the same captured values. The second argument must
 * be a non-null Integer, but its value is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CompositionContent implements Function2 {
    public final ProductContentItem modifier;
    public final Function2 icon;
    public final int style;
    public final Function0 onDoubleClick;
    public final boolean checked;
    public final int flags;
    public final float weight;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onLongClick;
    public final Function0 onClick;

    public CompositionContent(final ProductContentItem modifier, final int style, final float weight, final boolean enabled, final boolean selected, final boolean checked, final Function2 icon, final Function0 onClick, final Function0 onLongClick, final Function0 onDoubleClick, final int flags) {
        this.modifier = modifier;
        this.style = style;
        this.weight = weight;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.icon = icon;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDoubleClick = onDoubleClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        // flags | 0x1 always sets the lowest bit before updateChangedFlags runs; for example,
        // flags 6 become 7.
        ProductNavigator.ContentItem(this.modifier, this.style, this.weight, this.enabled, this.selected, this.checked, this.icon, this.onClick, this.onLongClick, this.onDoubleClick, composer, ComposerUtil.updateChangedFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
