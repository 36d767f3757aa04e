package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of TextStyles.ActionButton: composes it again with the captured arguments. */
public final class ActionButtonRecomposer implements Function2 {
    public final String label;
    public final ModifierChain modifier;
    public final boolean primary;
    public final boolean enabled;
    public final boolean dimWhenDisabled;
    public final float height;
    public final float fontSize;
    public final int weight;
    public final float lineHeight;
    public final boolean emphasis;
    public final String role;
    public final ColorValue fillOverride;
    public final ColorValue borderOverride;
    public final ColorValue foregroundOverride;
    public final boolean highlightText;
    public final float contentHeight;
    public final Function0 onClick;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    public ActionButtonRecomposer(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled,
            float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride,
            ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick,
            int changedFlags, int changedFlags1, int defaultFlags) {
        this.label = label;
        this.modifier = modifier;
        this.primary = primary;
        this.enabled = enabled;
        this.dimWhenDisabled = dimWhenDisabled;
        this.height = height;
        this.fontSize = fontSize;
        this.weight = weight;
        this.lineHeight = lineHeight;
        this.emphasis = emphasis;
        this.role = role;
        this.fillOverride = fillOverride;
        this.borderOverride = borderOverride;
        this.foregroundOverride = foregroundOverride;
        this.highlightText = highlightText;
        this.contentHeight = contentHeight;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextStyles.ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role,
                fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, onClick, (Composer) composer,
                Composer.updateChangedFlags(changedFlags | 1), Composer.updateChangedFlags(changedFlags1), defaultFlags);
        return Unit.INSTANCE;
    }
}
