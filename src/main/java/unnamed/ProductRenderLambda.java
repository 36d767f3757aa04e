/*
 * Stores the arguments of one of three composable calls and replays that call in h, with type, set
 * by the constructor used, choosing which. Type 0 renders ModeControlUi.iconPreview, type 1
 * LayoutUtil.Surface, and type 2 DeviceDialogComposablesKt.StatusChip. arg holds the content
 * lambda or the card state for the chosen call and is cast back in h.
 */
package unnamed;

import kotlin.Unit;

public final class ProductRenderLambda implements ef0 {
    public final int type;
    public final ModifierChain modifier;
    public final float weight;
    public final Object arg;
    public final int changedBits;
    public final int stateBits;

    /**
     * Builds type 0; the last parameter is not stored.
     */
    public ProductRenderLambda(int changedBits, int stateBits, float weight, ModifierChain modifier, ComposableLambda2 content, int unused) {
        this.type = 0;
        this.changedBits = changedBits;
        this.stateBits = stateBits;
        this.weight = weight;
        this.modifier = modifier;
        this.arg = content;
    }

    public ProductRenderLambda(ModifierChain modifier, float weight, ContentLambda content, int changedBits, int stateBits) {
        this.type = 1;
        this.modifier = modifier;
        this.weight = weight;
        this.arg = content;
        this.changedBits = changedBits;
        this.stateBits = stateBits;
    }

    public ProductRenderLambda(ProductDeviceCardState state, float weight, ModifierChain modifier, int changedBits, int stateBits) {
        this.type = 2;
        this.arg = state;
        this.weight = weight;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.stateBits = stateBits;
    }

    @Override
    public final Object h(Object composerArg, Object changed) {
        // Type 1 is handled by default, so any type other than 0 or 2 also takes the Surface path
        // and casts arg to ContentLambda.
        switch (this.type) {
            default: {
                ContentLambda lambda = (ContentLambda)this.arg;
                ((Number)changed).intValue();
                Composer composer = (Composer)composerArg;
                // Types 1 and 2 set bit 0 on the stored changedBits before updateChangedFlags, and
                // pass stateBits through unchanged.
                int flags = ComposerUtil.updateChangedFlags(this.changedBits | 1);
                LayoutUtil.Surface(this.modifier, this.weight, lambda, composer, flags, this.stateBits);
                return Unit.INSTANCE;
            }
            case 0: {
                ComposableLambda2 lambda = (ComposableLambda2)this.arg;
                ((Number)changed).intValue();
                Composer composer = (Composer)composerArg;
                // Type 0 builds its flags from the fixed 224263 instead of the stored bits, and
                // passes changedBits and stateBits as plain arguments.
                int flags = ComposerUtil.updateChangedFlags(224263);
                ModeControlUi.iconPreview(this.changedBits, this.stateBits, this.weight, this.modifier, lambda, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ProductDeviceCardState state = (ProductDeviceCardState)this.arg;
                ((Number)changed).intValue();
                Composer composer = (Composer)composerArg;
                int flags = ComposerUtil.updateChangedFlags(this.changedBits | 1);
                DeviceDialogComposablesKt.StatusChip(state, this.weight, this.modifier, composer, flags, this.stateBits);
                return Unit.INSTANCE;
            }
        }
    }
}
