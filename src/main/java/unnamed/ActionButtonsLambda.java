/*
 * Supplies one of five composable bodies, chosen by the mode field. Each takes a modifier, a
 * composer and an int of flags, in that order. Mode 0 and the default case build and return a new
 * modifier chain that wires onAction and enabled into press or click handling; modes 1 to 3 emit
 * UI into the composition and return Unit. Objects built from captured values are cached in the
 * composer's remembered-value slot and rebuilt only when a value they depend on has changed. Any
 * throwable raised inside, including a failed cast of an argument, is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.json.JSONObject;

public final class ActionButtonsLambda implements ComposableFunction {
    /**
     * Selects the branch in invoke: 0 to 3 each pick their own case, and any other value falls to
     * the default case.
     */
    public final int mode;
    public final Function0 onAction;
    public final boolean enabled;

    /**
     * Always uses mode 0, the press-handler modifier branch.
     */
    public ActionButtonsLambda(final Function0 onAction, final boolean enabled) {
        this.mode = 0;
        this.onAction = onAction;
        this.enabled = enabled;
    }

    /**
     * Takes the mode explicitly; note that the argument order differs from the other constructor,
     * with the flag first and the mode last.
     */
    public ActionButtonsLambda(final boolean b, final Function0 onAction, final int n) {
        this.mode = n;
        this.enabled = b;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        try {
            final int mode = this.mode;
            final boolean enabled = this.enabled;
            switch (mode) {
                case 0: {
                    final ModifierChain modifier2 = (ModifierChain) o;
                    final Composer composer = (Composer) o2;
                    ((Integer) o3).getClass();
                    // Opens a replaceable group that is closed by the endGroup(false) just before
                    // the return, so the groups stay balanced.
                    composer.startReplaceableGroup(-196777734);
                    // The long value of the SharedState provided through
                    // SharedStateHolder2.sharedCache is one of the keys for the cached handler.
                    final long value = ((SharedState) composer.consume(SharedStateHolder2.sharedCache)).value;
                    // The non-short-circuit | makes every changed check run on each pass, even
                    // after an earlier one has already reported a change.
                    final boolean b = composer.changed(value) | composer.changed(this.onAction) | composer.changed(this.enabled);
                    Object rememberedValue = composer.rememberedValue();
                    // A new PressHandler is built when any key changed or the slot is still empty;
                    // otherwise the previous instance is reused, so its identity stays stable
                    // while value, onAction and enabled are unchanged.
                    if (b || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new PressHandler(value, this.onAction, this.enabled);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    final ModifierChain withScrollHandler = ProductUi.withScrollHandler(modifier2, (Function1) rememberedValue);
                    composer.endGroup(false);
                    return withScrollHandler;
                }
                case 3: {
                    final ModifierChain modifier3 = (ModifierChain) o;
                    final Composer composer2 = (Composer) o2;
                    int intValue = (int) o3;
                    modifier3.getClass();
                    // When both bits of 0x6 are clear, the composer is asked whether the modifier
                    // changed, and 4 or 2 is or-ed in; for example, flags 0 with an unchanged
                    // modifier become 2.
                    if ((intValue & 0x6) == 0x0) {
                        intValue |= composer2.changed(modifier3) ? 4 : 2;
                    }
                    // The body runs only when shouldExecute allows it, given bit 0x1 and whether
                    // bits 0x13 differ from 0x12; with flags 0x12 the second argument is false.
                    // Otherwise skipToGroupEnd skips the body.
                    if (composer2.shouldExecute(intValue & 0x1, (intValue & 0x13) != 0x12)) {
                        // The modifier is tagged "content-delete-confirm" before it reaches the
                        // dialog; the caller's 0xE flag bits are carried into the tag call with
                        // 0x30 added.
                        final ModifierChain withTag = TagModifiers.withTag(modifier3, "content-delete-confirm", composer2, (intValue & 0xE) | 0x30);
                        final boolean enabled2 = this.enabled;
                        final Function0 onAction = this.onAction;
                        // Shows the action dialog with the captured enabled flag, onAction as its
                        // callback, the "danger" style and the fixed numeric settings given here.
                        TextStyles.ActionDialog("\u5220\u9664", withTag, false, enabled2, false, 48.0f, 0.0f, 600, 0.0f, false, "danger", null, null, null, false, 0.0f, onAction, composer2, 12779526, 6, 64340);
                        return Unit.INSTANCE;
                    }
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                case 2: {
                    final ModifierChain modifier4 = (ModifierChain) o;
                    final Composer composer3 = (Composer) o2;
                    int intValue2 = (int) o3;
                    modifier4.getClass();
                    if ((intValue2 & 0x6) == 0x0) {
                        intValue2 |= composer3.changed(modifier4) ? 4 : 2;
                    }
                    if (composer3.shouldExecute(intValue2 & 0x1, (intValue2 & 0x13) != 0x12)) {
                        // This modifier, built from enabled and onAction, is the one attached to
                        // the node created below.
                        final ModifierChain styledModifier = TextStyles.styledModifier(modifier4, enabled, this.onAction);
                        final MeasurePolicy specFor = TransitionDefaults.specFor(LayoutConstants.TOP_LEFT, false);
                        final int n = Long.hashCode(composer3.currentHash);
                        final ApplierHandle currentApplier = composer3.currentApplier();
                        final ModifierChain rememberModifierCached = DeviceDialogComposablesKt.rememberModifierCached(composer3, styledModifier);
                        ColorPalette.DEFAULT.getClass();
                        // While inserting, a fresh node is created with ApplierNode.CONSTRUCTOR;
                        // otherwise the existing node is reused. The rememberOrUpdate calls that
                        // follow set its measure policy, applier, hash and modifier, with
                        // completeNode coming between the hash and the modifier.
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(ApplierNode.CONSTRUCTOR);
                        }
                        else {
                            composer3.useNode();
                        }
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MEASURE_POLICY, composer3, specFor);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_DENSITY, composer3, currentApplier);
                        Integer value2 = n;
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_HASH, composer3, value2);
                        UiHelpers.completeNode(composer3);
                        UiHelpers.rememberOrUpdate(LayoutConstants.SET_MODIFIER, composer3, rememberModifierCached);
                        // The icon is the node's only child and is sized 44 on ModifierCompanion
                        // rather than on the incoming modifier.
                        TextStyles.DialogIcon("static-delete.png", SizeModifiers.size(ModifierCompanion.INSTANCE, 44.0f), null, null, 0, null, null, 0.0f, null, composer3, 0x36, 0x1FC);
                        // endGroup(true) closes the node group opened by startReusableNode.
                        composer3.endGroup(true);
                        return Unit.INSTANCE;
                    }
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                case 1: {
                    final ModifierChain modifier5 = (ModifierChain) o;
                    final Composer composer4 = (Composer) o2;
                    int intValue3 = (int) o3;
                    modifier5.getClass();
                    if ((intValue3 & 0x6) == 0x0) {
                        intValue3 |= composer4.changed(modifier5) ? 4 : 2;
                    }
                    if (composer4.shouldExecute(intValue3 & 0x1, (intValue3 & 0x13) != 0x12)) {
                        final Function0 onAction2 = this.onAction;
                        // Unlike mode 3, the modifier is not tagged, and the caller's low flag
                        // bits are shifted into the 0x70 position: flags 4 give (4 << 3) & 0x70 =
                        // 0x20, so 0x301A6 is passed.
                        TextStyles.ActionDialog("\u91cd\u65b0\u9009\u62e9", modifier5, false, this.enabled, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onAction2, composer4, (intValue3 << 3 & 0x70) | 0x30186, 0, 65488);
                        return Unit.INSTANCE;
                    }
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                default: {
                    final ModifierChain modifier6 = (ModifierChain) o;
                    final Composer composer5 = (Composer) o2;
                    final int n2 = (int) o3;
                    modifier6.getClass();
                    // This group is also balanced by endGroup(false) before the return.
                    composer5.startReplaceableGroup(-71088158);
                    final NativeProductEnvironment appContext = (NativeProductEnvironment) composer5.consume(TextStyles.ThemeLocal);
                    final boolean booleanValue = (boolean) composer5.consume(TextStyles.ThemeStaticLocal);
                    final Object remembered = composer5.rememberedValue();
                    // The InteractionTracker comes from the slot when it holds one, and otherwise
                    // from ComposeUtils.rememberNew; the same tracker is later handed to
                    // clickable.
                    final InteractionTracker rememberNew = (InteractionTracker) (remembered == ComposerConstants.EMPTY ? ComposeUtils.rememberNew(composer5) : remembered);
                    final ToggleState toggleState = ChecksKt.rememberToggleState(composer5);
                    // Stiffness and damping come from the "actionPress" object in the
                    // "surface-continuity" resource group; a missing key throws JSONException,
                    // which passes out through sneakyThrow.
                    final JSONObject jsonObject = appContext.resources.getGroup("surface-continuity").getJSONObject("actionPress");
                    final float n3 = (float) jsonObject.getDouble("stiffness");
                    // Converts damping to a ratio, damping / (2 * sqrt(stiffness)); for stiffness
                    // 400 and damping 20 this is 20 / 40 = 0.5.
                    final float n4 = (float) jsonObject.getDouble("damping") / (2.0f * (float) Math.sqrt(n3));
                    float scale;
                    // When the toggle state reports enabled and reduceMotion is off, an enabled
                    // button targets "scales.pressIconAndMore" from "base-motion" and a disabled
                    // one targets the JSON "scale". Otherwise the target is 1.0, so nothing
                    // scales.
                    if (toggleState.getEnabled() && !appContext.reduceMotion) {
                        if (this.enabled) {
                            scale = appContext.resources.getFloat("base-motion", "scales.pressIconAndMore");
                        }
                        else {
                            scale = ColorUtil.readFloat(jsonObject, "scale");
                        }
                    }
                    else {
                        scale = 1.0f;
                    }
                    // The animated value is created inside its own replaceable group and passed to
                    // KeyedRow in a one-element array.
                    composer5.startReplaceableGroup(403789932);
                    final Object[] array = new Object[1];
                    final AnimatedFloat create = AnimationFactory.create(scale, ComposerUtil.rememberSpring(n4, n3, null, composer5, 0, 4), "product-press", composer5, 3072);
                    array[0] = create;
                    ComposeStyles.KeyedRow(array, composer5, 0);
                    composer5.endGroup(false);
                    // The chain runs in this order: toggle state, then enabled state, then the
                    // scale callback, then clickable. The caller's 0xE flag bits go to
                    // withToggleState.
                    final ModifierChain pressModifier = ChecksKt.withEnabledState(ChecksKt.withToggleState(modifier6, toggleState, false, composer5, n2 & 0xE, 2), this.enabled, composer5);
                    // ScaleClickCallback is rebuilt only when appContext (checked by instance) or
                    // the animated value changes.
                    final boolean b1 = composer5.changedInstance(appContext) | composer5.changed(create);
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (b1 || rememberedValue2 == ComposerConstants.EMPTY) {
                        rememberedValue2 = new ScaleClickCallback(appContext, create, 11);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    final ModifierChain modifierWithCallback = ProductUi.modifierWithCallback(pressModifier, (Function1) rememberedValue2);
                    final ContentPadding contentPadding = new ContentPadding(0);
                    // The click handler is keyed on the ThemeStaticLocal boolean and onAction;
                    // enabled is not a key here because it is passed to clickable directly.
                    final boolean b2 = composer5.changed(booleanValue) | composer5.changed(this.onAction);
                    Object rememberedValue3 = composer5.rememberedValue();
                    if (b2 || rememberedValue3 == ComposerConstants.EMPTY) {
                        rememberedValue3 = new PressHandler(booleanValue, this.onAction, 13);
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    final ModifierChain clickableModifier = ComposeLayout.clickable(modifierWithCallback, rememberNew, this.enabled, contentPadding, (Function0) rememberedValue3, 8);
                    composer5.endGroup(false);
                    return clickableModifier;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
