package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The avatar dialogs' helpers under the merged class name their callers use: a is the app's
 * centred dialog (DialogOps.modalDialog), and also the local of the crop canvas's least height
 * (a Dp: by default the 240 dp a device frame spans); d is a confirmation dialog with its texts
 * and two actions.
 */
public final class rc1 {
    public static final LogTag a = new LogTag(() -> new a30(240.0F));

    private rc1() {
    }

    public static void a(String title, Function0 onClose, String closeLabel, float maxButtonWidth, ComposableLambda2 lead, Float maxBodyHeight,
            boolean fullWidthClose, boolean forceVertical, float minBodyHeight, ComposableLambda2 actions, ComposableLambda2 body,
            Composer composer, int changed, int defaults) {
        DialogOps.modalDialog(title, onClose, closeLabel, maxButtonWidth, lead, maxBodyHeight, fullWidthClose, forceVertical, minBodyHeight,
                actions, body, composer, changed, defaults);
    }

    /**
     * The title over its subtitle, a note and the body; the dismiss action and then the confirm
     * action. confirmPrimary makes the confirm action the primary one; stacked lays the actions
     * out one above the other.
     */
    public static void d(String title, String subtitle, String note, String body, String confirmLabel, String dismissLabel,
            boolean confirmPrimary, boolean stacked, oe0 onConfirm, oe0 onDismiss, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1468300219);
        ComposableLambda2 actions = ComposeHelpersKt.rememberComposableLambda(-1468300218,
                new ub1(confirmLabel, dismissLabel, confirmPrimary, onConfirm, onDismiss), composer);
        ComposableLambda2 texts = ComposeHelpersKt.rememberComposableLambda(-1468300217, new n71(subtitle, note, body), composer);
        // Left out (defaults bit 2), the close action takes the dialog copy's word for closing.
        a(title, onDismiss, null, 0.0F, null, null, false, stacked, 0.0F, actions, texts, composer, 0, 4);
        composer.endGroup(false);
    }

    /** The app's action button with its label, enabled state and action, an equal share of its row; primary ones are filled. */
    static void button(String label, boolean primary, boolean enabled, Function0 onClick, Composer composer) {
        // Explicit: label (bit 0), modifier (1), primary (2) and enabled (3); the rest take the theme's defaults.
        TextStyles.actionButton(label, Modifiers.weight(ModifierCompanion.INSTANCE, 1.0F, true), primary, enabled, false, 0.0F, 0.0F, 0, 0.0F, false,
                null, null, null, null, false, 0.0F, onClick, composer, 0, 0, 0xFFF0);
    }

    /** A dialog's action buttons in one row, as its footer slot takes one node. */
    static void buttons(Composer composer, kotlin.jvm.functions.Function2 content) {
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0F, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically),
                content);
    }

    /** A line of the dialog's text in the theme's text colour (secondary for the lesser lines). */
    static void line(String text, boolean secondary, Composer composer) {
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        long color = secondary ? env.secondaryTextColor() : env.textColor();
        ComposeHelpersKt.basicText(text, ModifierCompanion.INSTANCE, secondary ? 14.0F : 16.0F, secondary ? 400 : 500, color, 1.4F, 5,
                null, false, false, Integer.MAX_VALUE, 1.0F, null, composer, 0, 0);
    }

    static Object unit() {
        return Unit.INSTANCE;
    }
}
