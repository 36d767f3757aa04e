/*
 * Adapts one of two card composables to a Compose lambda that takes a composer and an int. The
 * constructor used fixes which card runs, because each constructor sets kind. invoke passes the
 * captured modifier, content, flag and changed flags on to that card.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposeContentWrapper2 implements Function2 {
    /**
     * The constructor that takes modifier first sets this to 0; the one that takes flag first sets
     * it to 1.
     */
    public final int kind;
    public final ModifierChain modifier;
    public final Function0 content;
    public final boolean flag;
    public final int changedFlags;

    public ComposeContentWrapper2(ModifierChain modifier, Function0 content, boolean flag, int changedFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public ComposeContentWrapper2(boolean flag, ModifierChain modifier, Function0 content, int changedFlags) {
        this.kind = 1;
        this.flag = flag;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Composer composer = (Composer) a1;
        ((Integer) a2).getClass();
        // The Integer argument is only null-checked; the captured changedFlags are used instead.
        switch (kind) {
            case 0:
                // Bit 0 of the captured flags is set before they go through updateChangedFlags and
                // on to the card.
                ComposeRunner.renderCard(ParamsFactory.updateChangedFlags(changedFlags | 1), content, composer, modifier, flag);
                return Unit.INSTANCE;
            default:
                // Kind 1 passes the same arguments to MediaSourceCard.
                ComposeHelpersKt2.MediaSourceCard(ParamsFactory.updateChangedFlags(changedFlags | 1), content, composer, modifier, flag);
                return Unit.INSTANCE;
        }
    }
}
