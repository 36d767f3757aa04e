/*
 * Composable lambda body that builds a modal dialog from the scope, visible flag, callbacks and
 * styling values it captures. When the composer says the group should run, it keeps remembered
 * CallbackWrapper objects around onDismiss and onConfirm. It passes these wrappers to
 * ComposeLayout.ModalDialog, together with a content handle built from a DemoSurface over the
 * remaining fields. Otherwise it skips the group.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ModalContentFunction implements Function2 {

    public final CacheRepository scope;

    public final Function0 visible;

    public final Function1 onDismiss;

    public final Function1 onConfirm;

    public final LanguageSelection colors;

    public final Function1 onCancel;

    public final ProductConnectionFacts shape;

    public final LegalLinkHandler typography;

    public final ActionBinding focus;

    public final Layout2 layout;

    public final Function1 onClick;

    public final ComposableLambda2 content;

    public final AppUpdateViewModel icon;

    public final ActionBinding title;

    /**
     * Every field is stored as given and is only read inside invoke; nothing here copies or checks
     * the arguments.
     */
    public ModalContentFunction(CacheRepository scope, Function0 visible, Function1 onDismiss, Function1 onConfirm, LanguageSelection colors, Function1 onCancel, ProductConnectionFacts shape, LegalLinkHandler typography, ActionBinding focus, Layout2 layout, Function1 onClick, ComposableLambda2 content, AppUpdateViewModel icon, ActionBinding title) {
        this.scope = scope;
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.colors = colors;
        this.onCancel = onCancel;
        this.shape = shape;
        this.typography = typography;
        this.focus = focus;
        this.layout = layout;
        this.onClick = onClick;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second argument is the boxed changed bitmask supplied by the caller.
        int intValue = ((Integer) changedObject).intValue();

        // shouldExecute receives bit 0 of the mask and whether its low two bits differ from 2; for
        // example, changed 2 passes 0 and false, and changed 3 passes 1 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            Function1 callback = onDismiss;
            boolean dismissChanged = composer.changed(callback);
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;

            // A new wrapper is built only when onDismiss changed or nothing has been stored yet
            // (the EMPTY marker); otherwise the wrapper from the previous run is reused, so its
            // identity stays the same.
            if (dismissChanged || rememberedValue == empty) {
                rememberedValue = new CallbackWrapper(callback, 1);

                composer.updateRememberedValue(rememberedValue);
            }

            Function1 callbackWrapper = (Function1) rememberedValue;
            Function1 callback2 = onConfirm;
            boolean confirmChanged = composer.changed(callback2);
            Object rememberedValue2 = composer.rememberedValue();

            // Same rule as for dismiss, using tag 2 instead of 1, so the two wrappers stay
            // distinct even when given the same callback.
            if (confirmChanged || rememberedValue2 == empty) {
                rememberedValue2 = new CallbackWrapper(callback2, 2);
                composer.updateRememberedValue(rememberedValue2);
            }

            // ModalDialog gets the remembered wrappers, while DemoSurface is given the raw
            // onDismiss callback rather than its wrapper.
            ComposeLayout.ModalDialog(
                    scope,
                    visible,
                    callbackWrapper,
                    (Function1) rememberedValue2,
                    null,
                    false,
                    null,
                    null,
                    ComposeHelpersKt.getOrCreateHandle(-1799527209, new DemoSurface(colors, callback, onCancel, shape, typography, focus, layout, onClick, content, icon, title), composer),
                    composer,
                    100663296,
                    240
            );
        } else {
            // When the group is not run, nothing is remembered or drawn in this pass.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
