/*
 * h(composer, changed) does one of three things, chosen by the constructor used. Kind 0 emits a
 * layout node tagged "dialog-body" around the stored content, using a measure policy from
 * TransitionDefaults when expanded and, when not, a policy from PainterHelper plus an optional
 * fading modifier. Kind 1 passes the two stored callbacks to ArrayUtils.show, and kind 2 passes
 * the stored modifier and dialog state to DialogContent.render. The first and second fields change
 * type with the kind, so the casts in h hold only for the constructor that set them.
 */
package unnamed;

import kotlin.Unit;

/** Composable lambda with three variants, selected by {@link #kind}. */
public final class ContentLambda4 implements ef0 {

    public final boolean expanded;
    /**
     * In kind 2 this holds the animate argument rather than a hide flag.
     */
    public final boolean hideActions;
    public final Object first;
    public final Object second;
    public final int kind;

    // kind=0: first=modifier, second=content
    public ContentLambda4(boolean expanded, boolean hideActions, DataHolder modifier, ef0 content) {
        this.kind = 0;
        this.expanded = expanded;
        this.hideActions = hideActions;
        this.first = modifier;
        this.second = content;
    }

    // kind=1: first=flowStarted, second=pinBuffer
    public ContentLambda4(boolean expanded, boolean hideActions, oe0 flowStarted, oe0 pinBuffer, int flags) {
        this.kind = 1;
        this.expanded = expanded;
        this.hideActions = hideActions;
        this.first = flowStarted;
        this.second = pinBuffer;
    }

    // kind=2: first=modifier, second=dialogState
    public ContentLambda4(boolean expanded, ModifierChain modifier, boolean animate, DialogState dialogState, int flags) {
        this.kind = 2;
        this.expanded = expanded;
        this.hideActions = animate;
        this.first = modifier;
        this.second = dialogState;
    }

    @Override
    public final Object h(Object composerValue, Object changedValue) {
        switch (kind) {
            case 0: {
                DataHolder modifier = (DataHolder) first;
                ef0 content = (ef0) second;
                Composer composer = (Composer) composerValue;
                Integer bits = (Integer) changedValue;

                // When shouldExecute returns false, which depends on the low two bits of the
                // changed value, the whole body is skipped with skipToGroupEnd.
                if (composer.shouldExecute(bits & 1, (bits & 3) != 2)) {
                    if (expanded) {
                        // Each branch opens its own replace group with a distinct key, so toggling
                        // expanded replaces the group's contents instead of reusing the other
                        // branch's slots.
                        composer.startReplaceGroup(-1406022011);
                        ModifierChain body = TagModifiers.withTag(
                                SizeModifiers.BASE, "dialog-body", composer, 54);
                        MeasurePolicy measurePolicy = TransitionDefaults.specFor(
                                LayoutConstants.TOP_LEFT, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ApplierHandle locals = composer.currentLocals();
                        ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, body);
                        ColorPalette.COMPANION.getClass();
                        // A node is created while the composer is inserting and the existing one
                        // is reused otherwise; the setters below must run after this so they apply
                        // to that node.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.DEFAULT);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_LOCALS, composer, locals);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        UiHelpers.commitUpdates(composer);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MODIFIER, composer, materialized);
                        content.h(composer, 0);
                        // end(true) closes the node started above and end(false) the replace
                        // group; both must stay paired with their starts or the group structure
                        // goes out of balance.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1406018740);
                        ModifierChain body = TagModifiers.withTag(
                                SizeModifiers.BASE, "dialog-body", composer, 54);
                        ModifierChain extra;
                        // With hideActions the extra modifier is empty; otherwise a fading
                        // modifier is built from the stored DataHolder, each inside its own group.
                        if (hideActions) {
                            composer.startReplaceGroup(-1406015356);
                            extra = ModifierCompanion.EMPTY;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1406014599);
                            extra = UiHelpers.createFadingModifier(
                                    ModifierCompanion.EMPTY, modifier, false, null, null, composer, 6, 14);
                            composer.end(false);
                        }
                        // The tagged body comes first, so the extra modifier is applied after the
                        // tag.
                        ModifierChain combined = body.then(extra);
                        dp columnPolicy = PainterHelper.build(
                                MpegTables.defaultArrangement, LayoutConstants.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        ApplierHandle locals = composer.currentLocals();
                        ModifierChain materialized = DeviceDialogComposablesKt.materialize(composer, combined);
                        ColorPalette.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(NodeFactories.DEFAULT);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_LOCALS, composer, locals);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_KEY_HASH, composer, keyHash);
                        UiHelpers.commitUpdates(composer);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MODIFIER, composer, materialized);
                        content.h(composer, 0);
                        composer.end(true);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                oe0 flowStarted = (oe0) first;
                oe0 pinBuffer = (oe0) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // The flags passed on are computed by ComposerUtil.updateChangedFlags rather than
                // taken from the changed value.
                int bits = ComposerUtil.updateChangedFlags(1);
                ArrayUtils.show(expanded, hideActions, flowStarted, pinBuffer, composer, bits);
                return Unit.INSTANCE;
            }
            default: {
                ModifierChain modifier = (ModifierChain) first;
                DialogState dialogState = (DialogState) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Same pattern as kind 1, with the stored modifier and dialog state passed to
                // DialogContent.render along with expanded and the animate flag.
                int bits = ComposerUtil.updateChangedFlags(49);
                DialogContent.render(expanded, modifier, hideActions, dialogState, composer, bits);
                return Unit.INSTANCE;
            }
        }
    }
}
