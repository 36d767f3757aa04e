/*
 * Holds every argument of one ActionButton call, including the two change words and the defaults
 * mask, as final fields. invoke runs that call again with whatever composer the runtime passes in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Restart block for TextStyles.ActionButton. It holds every argument of one call so that a recomposition can
 * repeat the call unchanged.
 */
public final class TransitionLambda implements Function2 {
    public final String title;
    public final ModifierChain modifier;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final float width;
    public final float height;
    public final int maxLines;
    public final float cornerRadius;
    public final boolean showDivider;
    public final String subtitle;
    public final ColorValue containerColor;
    public final ColorValue contentColor;
    public final ColorValue borderColor;
    public final boolean elevated;
    public final float elevation;
    public final Function0 onClick;
    /**
     * Caller's first change word as it was received; invoke sets bit 0 on it before rerunning.
     */
    public final int changed;
    public final int changed2;
    public final int defaultBits;

    public TransitionLambda(String title, ModifierChain modifier, boolean enabled, boolean selected, boolean highlighted, float width, float height, int maxLines, float cornerRadius, boolean showDivider, String subtitle, ColorValue containerColor, ColorValue contentColor, ColorValue borderColor, boolean elevated, float elevation, Function0 onClick, int changed, int changed2, int defaultBits) {
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.width = width;
        this.height = height;
        this.maxLines = maxLines;
        this.cornerRadius = cornerRadius;
        this.showDivider = showDivider;
        this.subtitle = subtitle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevated = elevated;
        this.elevation = elevation;
        this.onClick = onClick;
        this.changed = changed;
        this.changed2 = changed2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 marks this pass as a restart; the skip checks elsewhere here skip only
        // when that bit is clear. The second word is passed on without it.
        int changedFlags = ComposerUtil.updateChangedFlags(this.changed | 1);
        int changedFlags2 = ComposerUtil.updateChangedFlags(this.changed2);
        TextStyles.ActionButton(this.title, this.modifier, this.enabled, this.selected, this.highlighted, this.width, this.height, this.maxLines, this.cornerRadius, this.showDivider, this.subtitle, this.containerColor, this.contentColor, this.borderColor, this.elevated, this.elevation, this.onClick, composer, changedFlags, changedFlags2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
