/*
 * Composable Function2 that renders one of three dialog bodies chosen by kind. The constructor
 * sets kind and also what the title, subtitle, onClick and onDismiss fields mean. Kind 0 emits
 * layout nodes directly on the composer, stacking a title section and a content section in an
 * order that depends on enabled. Kind 1 forwards its suppliers to UiHelpers.DemoCandidateSection.
 * Kind 2 shows either one text row or an action-button row, depending on whether a firmware
 * version string is present. Kinds 0 and 2 skip their body when composer.shouldExecute returns
 * false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogContentLambda implements Function2 {
    /**
     * 0, 1 or 2. invoke casts the four object fields according to this value, so each
     * constructor's field assignments must match its branch.
     */
    public final int kind;
    public final boolean enabled;
    public final Object title;
    public final Object subtitle;
    public final Object onClick;
    public final kotlin.Function onDismiss;

    /**
     * kind 1: title holds the target. subtitle, onClick and onDismiss hold three suppliers that
     * invoke reads as isConnected, hasDeviceId and isHdrReady. The last int is ignored.
     */
    public DialogContentLambda(ProductDemoTarget target, boolean enabled, Function0 subtitle, Function0 onClick, Function0 onDismiss, int unused) {
        this.kind = 1;
        this.title = target;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    /**
     * kind 0: title and subtitle are strings, onClick holds the environment and onDismiss holds
     * the confirm content lambda.
     */
    public DialogContentLambda(boolean enabled, String title, NativeProductEnvironment env, String subtitle, ComposableLambda2 onConfirm) {
        this.kind = 0;
        this.enabled = enabled;
        this.title = title;
        this.onClick = env;
        this.subtitle = subtitle;
        this.onDismiss = onConfirm;
    }

    /**
     * kind 2: a null title selects the single-row layout in invoke; subtitle, onClick and
     * onDismiss feed either that row or the two buttons.
     */
    public DialogContentLambda(String title, String subtitle, boolean enabled, Function0 onClick, Function0 onDismiss) {
        this.kind = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        kotlin.Function dismissValue = this.onDismiss;
        Object clickValue = this.onClick;
        Object subtitleValue = this.subtitle;
        Object titleValue = this.title;
        switch (this.kind) {
            case 0:
                // These four keys tag what rememberOrUpdate stores for each emitted node: measure
                // policy, composition locals, key hash and modifier.
                ValueKey modifierKey = DisplayConstants.MODIFIER_KEY;
                ValueKey hashKey = DisplayConstants.HASH_KEY;
                ValueKey localsKey = DisplayConstants.LOCALS_KEY;
                ValueKey policyKey = DisplayConstants.POLICY_KEY;
                String title = (String) titleValue;
                NativeProductEnvironment env = (NativeProductEnvironment) clickValue;
                String subtitle = (String) subtitleValue;
                ComposableLambda2 onConfirm = (ComposableLambda2) dismissValue;
                Composer composer = (Composer) composerArg;
                int changedValue = ((Integer) changedArg).intValue();
                // Bit 1 of changed, and whether its low two bits equal 2, decide through
                // composer.shouldExecute whether the body runs; otherwise the group is skipped.
                // Example: changed 2 passes (0, false).
                boolean runBody = composer.shouldExecute(changedValue & 1, (changedValue & 3) != 2);
                if (runBody) {
                    boolean enabled = this.enabled;
                    // Node factory used for every createNode call in this branch.
                    ComposeShape layoutInfo = ApplierNode.FACTORY;
                    if (enabled) {
                        // Enabled layout: one column with 16 padding and 16 spacing, holding the
                        // title section above the content section.
                        composer.startGroup(-1607430358);
                        ModifierChain modifier = CoroutineLauncher.padding(SizeModifiers.DEFAULT, 16.f);
                        SpacingAlignment spec = new SpacingAlignment(8);
                        SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(16.f, true, spec);
                        HorizontalBias placement = DisplayConstants.COLUMN_ALIGNMENT;
                        ColumnMeasurePolicy measurePolicy = PainterHelper.columnPolicy(arrangement, placement, composer, 54);
                        // Long.hashCode folds the composer's 64-bit key hash to an int by XORing
                        // its high and low halves.
                        int compositeKeyHash = Long.hashCode(composer.keyHash);
                        ApplierHandle persistentCompositionLocals = composer.currentLocals();
                        ModifierChain materializedModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, modifier);
                        // The node is created when the composer is inserting and reused otherwise;
                        // the four rememberOrUpdate calls that follow are then recorded for that
                        // node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutInfo);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(policyKey, composer, measurePolicy);
                        UiHelpers.rememberOrUpdate(localsKey, composer, persistentCompositionLocals);
                        ComposeUtils.applyKeyHash(compositeKeyHash, composer, hashKey, composer);
                        UiHelpers.rememberOrUpdate(modifierKey, composer, materializedModifier);
                        BitstreamUtil.TitleSection(title, env, subtitle, composer);
                        BitstreamUtil.ContentSection(env, onConfirm, composer);
                        // In this branch each startNode is closed by one endGroup(true), and the
                        // final endGroup(false) closes the startGroup. Adding a node means adding
                        // its matching end.
                        composer.endGroup(true);
                        composer.endGroup(false);
                        return unit;
                    } else {
                        // Disabled layout: a box 236 wide holding two boxes. The first, with 24
                        // top padding, holds the content section; the second, with 16 horizontal
                        // and 12 top padding, holds the title. Here the content is emitted before
                        // the title.
                        composer.startGroup(225248833);
                        ColorToken baseModifier = SizeModifiers.DEFAULT;
                        ModifierChain modifier = SizeModifiers.width(baseModifier, 236.0f);
                        BiasPoint alignment = DisplayConstants.BOX_ALIGNMENT;
                        MeasurePolicy measurePolicy2 = TransitionDefaults.specFor(alignment, false);
                        int compositeKeyHash = Long.hashCode(composer.keyHash);
                        ApplierHandle persistentCompositionLocals2 = composer.currentLocals();
                        ModifierChain materializedModifier = DeviceDialogComposablesKt.rememberModifierCached(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutInfo);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(policyKey, composer, measurePolicy2);
                        UiHelpers.rememberOrUpdate(localsKey, composer, persistentCompositionLocals2);
                        ComposeUtils.applyKeyHash(compositeKeyHash, composer, hashKey, composer);
                        UiHelpers.rememberOrUpdate(modifierKey, composer, materializedModifier);
                        ModifierFactory modifierFactory = ModifierFactory.INSTANCE;
                        BiasPoint alignment2 = DisplayConstants.TOP_CENTER;
                        // Places the inner box at the top center of the outer one, then adds the
                        // top padding.
                        ModifierChain shape = CoroutineLauncher.paddingEach(modifierFactory.wrapWithPainter(ModifierCompanion.INSTANCE, alignment2), 0.0f, 24.0f, 0.0f, 0.0f, 13);
                        MeasurePolicy measurePolicy3 = TransitionDefaults.specFor(alignment, false);
                        int compositeKeyHash2 = Long.hashCode(composer.keyHash);
                        ApplierHandle persistentCompositionLocals3 = composer.currentLocals();
                        ModifierChain materializedModifier2 = DeviceDialogComposablesKt.rememberModifierCached(composer, shape);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutInfo);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(policyKey, composer, measurePolicy3);
                        UiHelpers.rememberOrUpdate(localsKey, composer, persistentCompositionLocals3);
                        ComposeUtils.applyKeyHash(compositeKeyHash2, composer, hashKey, composer);
                        UiHelpers.rememberOrUpdate(modifierKey, composer, materializedModifier2);
                        BitstreamUtil.ContentSection(env, onConfirm, composer);
                        // Closes the content box. The next two endGroup(true) calls close the
                        // title box and the outer box, then endGroup(false) ends the group.
                        composer.endGroup(true);
                        ModifierChain shape2 = CoroutineLauncher.paddingEach(CoroutineLauncher.paddingSymmetric(baseModifier, 16.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 0.0f, 13);
                        MeasurePolicy measurePolicy4 = TransitionDefaults.specFor(alignment, false);
                        int compositeKeyHash3 = Long.hashCode(composer.keyHash);
                        ApplierHandle persistentCompositionLocals4 = composer.currentLocals();
                        ModifierChain materializedModifier3 = DeviceDialogComposablesKt.rememberModifierCached(composer, shape2);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(layoutInfo);
                        } else {
                            composer.useNode();
                        }
                        UiHelpers.rememberOrUpdate(policyKey, composer, measurePolicy4);
                        UiHelpers.rememberOrUpdate(localsKey, composer, persistentCompositionLocals4);
                        ComposeUtils.applyKeyHash(compositeKeyHash3, composer, hashKey, composer);
                        UiHelpers.rememberOrUpdate(modifierKey, composer, materializedModifier3);
                        BitstreamUtil.TitleSection(title, env, subtitle, composer);
                        composer.endGroup(true);
                        composer.endGroup(true);
                        composer.endGroup(false);
                        return unit;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return unit;
                }
            // changedArg is ignored here, and the section always receives
            // ParamsFactory.updateFlags(1); enabled is passed through unchanged.
            case 1:
                ProductDemoTarget target = (ProductDemoTarget) titleValue;
                Function0 isConnected = (Function0) subtitleValue;
                Function0 hasDeviceId = (Function0) clickValue;
                Function0 isHdrReady = (Function0) dismissValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = ParamsFactory.updateFlags(1);
                UiHelpers.DemoCandidateSection(target, this.enabled, isConnected, hasDeviceId, isHdrReady, composer2, flags);
                return unit;
            default:
                String firmwareVersion = (String) titleValue;
                String buildDate = (String) subtitleValue;
                Function0 onUpdate = (Function0) clickValue;
                Function0 onIgnore = (Function0) dismissValue;
                Composer composer3 = (Composer) composerArg;
                int changedValue2 = ((Integer) changedArg).intValue();
                // The same skip test as kind 0, applied to this call's changed value.
                boolean runBody2 = composer3.shouldExecute(1 & changedValue2, (changedValue2 & 3) != 2);
                if (runBody2) {
                    boolean enabled2 = this.enabled;
                    // Without a firmware version, only buildDate is shown, as one TextRow given
                    // onUpdate and the enabled flag; with one, two buttons are built instead.
                    if (firmwareVersion == null) {
                        composer3.startGroup(818098903);
                        String text = buildDate;
                        TextStyles.TextRow(text, null, false, enabled2, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onUpdate, composer3, 196608, 0, 65494);
                        composer3.endGroup(false);
                        return unit;
                    } else {
                        composer3.startGroup(818102247);
                        // Both lambdas come from getOrCreateHandle under fixed keys. One carries
                        // the firmware version and onIgnore; the other carries buildDate, onUpdate
                        // and enabled.
                        DeviceDialogComposablesKt.ActionButtonsRow(
                                ComposeHelpersKt.getOrCreateHandle(826716212, new UiBlock(firmwareVersion, onIgnore), composer3),
                                ComposeHelpersKt.getOrCreateHandle(655876755, new DeviceInfoContent(buildDate, onUpdate, enabled2, 2), composer3),
                                composer3, 54);
                        composer3.endGroup(false);
                        return unit;
                    }
                } else {
                    composer3.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
