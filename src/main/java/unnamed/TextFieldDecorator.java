/*
 * A stored call becomes a Function2 over a composer and an int. invoke casts its two arguments and
 * discards the int's value. It then derives fresh flag words from the stored mask and
 * changedFlags. It makes a single call with those flags, the stored values and the given composer,
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Holds every argument of one LayoutUtil.selectableOption call so the call can be replayed with whatever
 * composer is passed in.
 */
public final class TextFieldDecorator implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Session2 textStyle;
    public final ModifierChain shape;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean visualTransform;
    public final float minWidth;
    public final float maxWidth;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final ComposableLambda2 colors;
    public final int mask;
    public final int changedFlags;
    public final int flags;

    public TextFieldDecorator(boolean enabled, String label, Session2 textStyle, ModifierChain shape, boolean singleLine, boolean readOnly, boolean visualTransform, float minWidth, float maxWidth, Function0 leadingIcon, Function0 trailingIcon, ComposableLambda2 colors, int mask, int changedFlags, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.shape = shape;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.visualTransform = visualTransform;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.mask = mask;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        ((Integer) integer).intValue();
        // Bit 0 is set on the stored mask before it is updated, so a mask of 6 goes in as 7.
        int $changed = ParamsFactory.updateChangedFlags(this.mask | 1);
        // The field named changedFlags feeds the default-flag argument, and flags is passed
        // through as the last argument without being updated.
        int $default = ParamsFactory.updateChangedFlags(this.changedFlags);
        LayoutUtil.selectableOption(this.enabled, this.label, this.textStyle, this.shape, this.singleLine, this.readOnly, this.visualTransform, this.minWidth, this.maxWidth, this.leadingIcon, this.trailingIcon, this.colors, (Composer) composer, $changed, $default, this.flags);
        return Unit.INSTANCE;
    }
}
