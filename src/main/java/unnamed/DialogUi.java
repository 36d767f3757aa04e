package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

/**
 * The demo's dialogs: the centred dialog (DialogOps.modalDialog) with lines of text under its
 * title and its buttons under them.
 */
public final class DialogUi {
    private DialogUi() {
    }

    /**
     * A message: the description, the card's text and the detail (the error, the next step) under
     * the title; the confirm label's button runs onConfirm, the dismiss label's (when there is one)
     * onDismiss. closable also puts the close action beside the title, running onDismiss; emphasis
     * marks the confirm button.
     */
    public static void showDialog(String title, String description, String card, String detail, String confirmLabel, String dismissLabel,
            boolean closable, boolean emphasis, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed, int defaults) {
        List<Button> buttons = new ArrayList<>();
        buttons.add(new Button(confirmLabel, null, true, true, emphasis, onConfirm));
        if (dismissLabel != null) {
            buttons.add(new Button(dismissLabel, null, false, true, false, onDismiss));
        }
        dialog(title, closable ? onDismiss : null, lines(description, card, detail), buttons, composer);
    }

    /** One button of a dialog: its word, its test tag (or none), whether it leads, takes taps and is marked, and its action. */
    static final class Button {
        final String label;
        final String tag;
        final boolean primary;
        final boolean enabled;
        final boolean emphasis;
        final Function0 onClick;

        Button(String label, String tag, boolean primary, boolean enabled, boolean emphasis, Function0 onClick) {
            this.label = label;
            this.tag = tag;
            this.primary = primary;
            this.enabled = enabled;
            this.emphasis = emphasis;
            this.onClick = onClick;
        }
    }

    /** The texts given, without the missing ones. */
    static List<String> lines(String... texts) {
        List<String> lines = new ArrayList<>();
        for (String text : texts) {
            if (text != null && !text.isEmpty()) {
                lines.add(text);
            }
        }
        return lines;
    }

    /** The centred dialog: title (with onClose's close action, when given), the lines and the buttons. */
    static void dialog(String title, Function0 onClose, List<String> lines, List<Button> buttons, Composer composer) {
        dialog(title, onClose, lines, buttons, null, composer);
    }

    /** The same with a picture (when given) above the lines. */
    static void dialog(String title, Function0 onClose, List<String> lines, List<Button> buttons, ImageResource picture, Composer composer) {
        kotlin.jvm.functions.Function2 body = (c, f) -> {
            Composer inner = (Composer) c;
            NativeProductEnvironment env = (NativeProductEnvironment) inner.consume(ProductUi.environmentLocal);
            column(inner, column -> {
                if (picture != null) {
                    ScreenKit.image(picture, title, Modifiers.size(ModifierCompanion.INSTANCE, 200.0f), null, null, null, column, 0, 0x58);
                }
                for (String line : lines) {
                    ProductUi.label(line, Modifiers.padding(ModifierCompanion.INSTANCE, 4.0f), 14.0f, 400, env.secondaryTextColor(), 0, 0.0f, false, false,
                            null, false, 0, 0.0f, null, column, 0, 0, 16352);
                }
            });
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2 actions = buttons.isEmpty() ? null : (c, f) -> {
            column((Composer) c, column -> {
                for (Button button : buttons) {
                    button(button, column);
                }
            });
            return Unit.INSTANCE;
        };
        DialogOps.modalDialog(title, onClose, null, 0.0f, null, null, false, false, 0.0f,
                actions == null ? null : ComposeHelpersKt.composableLambda(-1508325411, actions, composer),
                ComposeHelpersKt.composableLambda(-1508325412, body, composer), composer, 0, 508);
    }

    static void button(Button button, Composer composer) {
        ModifierChain modifier = Modifiers.padding(SizeMods.fillWidth, 4.0f);
        if (button.tag != null) {
            modifier = TestTagging.tag(modifier, button.tag, composer, 0);
        }
        ProductUi.actionButton(button.label, modifier, button.primary, button.enabled, false, 48.0f, 0.0f, 0, 0.0f, button.emphasis, null, null, null,
                null, false, 0.0f, button.onClick, composer, 0, 0, 0xFDD0);
    }

    /** A word of the dialog copy (dialog-copy's strings). */
    static String copy(Composer composer, String key) {
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        try {
            return env.resources.getSection("dialog-copy").getJSONObject("strings").getString(key);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("Missing dialog copy " + key, e);
        }
    }

    /** One tappable line of a list, tagged. */
    static void entry(String text, String tag, Function0 onClick, Composer composer) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        ModifierChain modifier = Modifiers.clickable(Modifiers.padding(ModifierCompanion.INSTANCE, 8.0f), onClick);
        if (tag != null) {
            modifier = TestTagging.tag(modifier, tag, composer, 0);
        }
        ProductUi.label(text, modifier, 16.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 0, 0, 16352);
    }

    /** Lines one under another. */
    static void column(Composer composer, java.util.function.Consumer<Composer> lines) {
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart), (inner, g) -> {
            lines.accept((Composer) inner);
            return Unit.INSTANCE;
        });
    }

    /** A dialog's title section (DialogContentLambda kind 0): the title, and under it the subtitle when there is one. */
    static void titleSection(String title, NativeProductEnvironment env, String subtitle, Composer composer) {
        column(composer, column -> {
            ProductUi.label(title, ModifierCompanion.INSTANCE, 17.0f, 600, env.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null,
                    column, 0, 0, 16352);
            if (subtitle != null) {
                ProductUi.label(subtitle, Modifiers.padding(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 0), 14.0f, 400, env.secondaryTextColor(), 0,
                        0.0f, false, false, null, false, 0, 0.0f, null, column, 0, 0, 16352);
            }
        });
    }

    /** A dialog's content section (DialogContentLambda kind 0): its content, the full width. */
    static void contentSection(NativeProductEnvironment env, ComposableLambda2 content, Composer composer) {
        Layouts.layout(composer, SizeMods.fillWidth, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart), (inner, g) -> {
            content.invoke(inner, 0);
            return Unit.INSTANCE;
        });
    }
}
