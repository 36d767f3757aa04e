/*
 * Composes the confirm dialog inside one replace group. It reads the product environment from the
 * composition and builds a full-width white card with a 20-unit rounded background, a 1-unit
 * border in the environment's border colour, and 20 units of padding. Inside the card sits a
 * start-aligned column spaced 12 apart: the title, the message, and a row of buttons. Each button
 * has weight 1, so two buttons share the row equally.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's confirm dialog: a card with a title, a message and its cancel and confirm actions. */
public final class Dialogs {
    private Dialogs() {
    }

    public static void confirm(String title, String message, Object icon, Object extra, String confirmLabel, String cancelLabel, boolean destructive, boolean dismissOnOutside, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed, int defaults) {
        // The group opened here is closed by endReplaceGroup at the end of the method, so any
        // early return added in between would leave the group unbalanced.
        composer.startReplaceGroup(1803559205);
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        // The chain is built innermost first: tag and full width, then background, then border,
        // then padding. The padding therefore comes last in the chain.
        ModifierChain card = KitOps.paddingAll(DrawModifiers.border(CommonOps.background(TestTagging.tag(SizeMods.fillWidth, "confirm-dialog", composer, 0), ColorValue.WHITE, RoundedShapes.rounded(20.0f)), 1.0f, environment.borderColor(), RoundedShapes.rounded(20.0f)), 20.0f);
        Layouts.layout(composer, card, Layouts.column(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c, flags) -> {
            Composer inner = (Composer) c;
            ProductUi.label(title, ModifierCompanion.INSTANCE, 17.0f, 700, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, inner, 0, 0, 16352);
            ProductUi.label(message, ModifierCompanion.INSTANCE, 14.0f, 500, environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, inner, 0, 0, 16352);
            Layouts.layout(inner, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c2, f2) -> {
                Composer row = (Composer) c2;
                // With a null cancelLabel the row holds only the confirm button, and its weight
                // lets it fill the whole width.
                if (cancelLabel != null) {
                    ProductUi.actionButton(cancelLabel, TestTagging.tag(new WeightModifier(1.0f, true), "confirm-dialog-cancel", row, 0), false, true, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onDismiss, row, 0, 0, 65488);
                }
                ProductUi.actionButton(confirmLabel, TestTagging.tag(new WeightModifier(1.0f, true), "confirm-dialog-confirm", row, 0), true, true, false, 48.0f, 0.0f, 0, 0.0f, false, null, null, null, null, false, 0.0f, onConfirm, row, 0, 0, 65488);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
