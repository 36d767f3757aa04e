/*
 * Holds the arguments of a composable call so it can run later as a two-argument function that
 * takes a composer and an int. Both constructors fill shared Object and function slots, and the
 * meaning of those slots depends on kind. invoke reads kind to choose the call. Kinds 0 and 1 both
 * forward to ComposeHelpersKt2.UploadStatusCard, and any other kind, such as the 2 set by the
 * ProductRepository constructor, forwards to ProductNavigator.Content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    /**
     * Fixed at construction; it decides which branch invoke takes and therefore how stateHolder,
     * modifier and extra are cast back.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object stateHolder;
    /**
     * Holds a c42 for kinds 0 and 1 and a Function3 content lambda for kind 2, which is why it is
     * typed Object.
     */
    public final /* synthetic */ Object modifier;
    public final /* synthetic */ Function1 composer;
    public final /* synthetic */ Function0 block;
    public final /* synthetic */ Function0 slotTable;
    public final /* synthetic */ Function0 parameterHost;
    public final /* synthetic */ Object extra;
    /**
     * Stored changed bits of the original call; invoke sets bit 0 on them before each forwarding.
     */
    public final /* synthetic */ int changedFlags;

    /**
     * Always sets kind 2, so invoke takes the default branch and casts stateHolder to
     * ProductRepository and extra to Function2.
     */
    public ContentLambda2(ProductRepository stateHolder, Function0 block, Function0 slotTable, Function3 modifier, Function1 composer, Function0 parameterHost, Function2 extra, int changedFlags) {
        this.kind = 2;
        this.stateHolder = stateHolder;
        this.block = block;
        this.slotTable = slotTable;
        this.modifier = modifier;
        this.composer = composer;
        this.parameterHost = parameterHost;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    /**
     * The second argument is only cast to Integer and otherwise ignored, so the composer is the
     * only runtime input and every other argument comes from the fields.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.changedFlags;
        Object extraValue = this.extra;
        Object modifierValue = this.modifier;
        Object holder = this.stateHolder;
        switch (kind) {
            case 0: {
                ProductMediaPresentation state = (ProductMediaPresentation) holder;
                c42 itemModifier = (c42) modifierValue;
                ProductMediaEditorActions actions = (ProductMediaEditorActions) extraValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The forwarded value always has its lowest bit set whatever changedFlags held;
                // for example, a stored 6 becomes 7 before updateChangedFlags.
                int changed = ComposerUtil.updateChangedFlags(flags | 1);
                ComposeHelpersKt2.UploadStatusCard(state, itemModifier, this.composer, this.block, this.slotTable, this.parameterHost, actions, composer2, changed);
                return unit;
            }
            case 1: {
                ProductMediaPresentation state = (ProductMediaPresentation) holder;
                c42 itemModifier = (c42) modifierValue;
                ProductMediaEditorActions actions = (ProductMediaEditorActions) extraValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerUtil.updateChangedFlags(flags | 1);
                ComposeHelpersKt2.UploadStatusCard(state, itemModifier, this.composer, this.block, this.slotTable, this.parameterHost, actions, composer2, changed);
                return unit;
            }
            // Reached for kind 2; a second-constructor instance built with a kind other than 0 or
            // 1 also lands here, where the casts expect the first constructor's types.
            default: {
                ProductRepository repository = (ProductRepository) holder;
                Function3 content = (Function3) modifierValue;
                Function2 onContent = (Function2) extraValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed = ComposerUtil.updateChangedFlags(flags | 1);
                ProductNavigator.Content(repository, this.block, this.slotTable, content, this.composer, this.parameterHost, onContent, composer2, changed);
                return unit;
            }
        }
    }

    /**
     * Callers pass kind 0 or 1, and both values lead to the same UploadStatusCard call.
     */
    public ContentLambda2(ProductMediaPresentation stateHolder, c42 modifier, Function1 composer, Function0 block, Function0 slotTable, Function0 parameterHost, ProductMediaEditorActions extra, int changedFlags, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
        this.modifier = modifier;
        this.composer = composer;
        this.block = block;
        this.slotTable = slotTable;
        this.parameterHost = parameterHost;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }
}
