package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's merged helpers that its files reach under this name: a tagged modifier, a background
 * in a shape, and composition locals provided to a content.
 */
public final class ProductUtils {
    private ProductUtils() {
    }

    /** The view model's coroutine scope, cancelled when the view model is cleared. */
    public static kotlinx.coroutines.CoroutineScope viewModelScope(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    public static ModifierChain testTag(ModifierChain modifier, String tag) {
        return Modifiers.testTag(modifier, tag);
    }

    public static ModifierChain background(ModifierChain modifier, long color, Alignment2 shape) {
        return DrawingModifiers.background(modifier, color, shape);
    }

    public static void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        Composer.compositionLocalProvider(values, content, composer, changed);
    }

    /** Compose's BlendMode names, in its numbering. */
    private static final String[] BLEND_MODE_NAMES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn",
            "SrcOut", "DstOut", "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten",
            "ColorDodge", "ColorBurn", "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue",
            "Saturation", "Color", "Luminosity"};

    /** BlendMode.toString. */
    public static String blendModeName(int blendMode) {
        return blendMode >= 0 && blendMode < BLEND_MODE_NAMES.length ? BLEND_MODE_NAMES[blendMode] : "Unknown";
    }

    public static void provideLocals(ProvidedValue[] values, ComposableLambda2 content, Composer composer, int changed) {
        provide(values, content, composer, changed);
    }

    /**
     * The demo's firmware prompt (the Firmware modal): the device and its current firmware as the
     * title section, and while one is offered the latest with the warning, with its buttons (close,
     * and start, onStart, while enabled; DialogContentLambda kind 2); once updated it says there is
     * none, with its close button. onClose closes it.
     */
    public static void firmwarePrompt(String deviceName, String currentVersion, String latestVersion, boolean checking, boolean updated, boolean enabled,
            Function0 onClose, Function0 onStart, Composer composer, int changed, int defaults) {
        NativeProductEnvironment env = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        boolean offered = !updated && latestVersion != null;
        String title = DialogUi.copy(composer, offered ? "firmware.available" : "firmware.unavailable");
        List<String> lines = offered
                ? DialogUi.lines(DialogUi.copy(composer, "firmware.target") + " " + latestVersion, DialogUi.copy(composer, "firmware.warning.title"),
                        DialogUi.copy(composer, "firmware.warning.body"))
                : DialogUi.lines(DialogUi.copy(composer, "firmware.unavailable.description"));
        ComposableLambda2 content = ComposeHelpersKt.composableLambda(-1508325413, (kotlin.jvm.functions.Function2) (c, f) -> {
            DialogUi.column((Composer) c, column -> {
                for (String line : lines) {
                    ProductUi.label(line, Modifiers.padding(ModifierCompanion.INSTANCE, 4.0f), 14.0f, 400, env.secondaryTextColor(), 0, 0.0f, false, false,
                            null, false, 0, 0.0f, null, column, 0, 0, 16352);
                }
            });
            return kotlin.Unit.INSTANCE;
        }, composer);
        String close = DialogUi.copy(composer, "dialog.close");
        DialogContentLambda buttons = offered ? new DialogContentLambda(close, DialogUi.copy(composer, "firmware.start"), enabled, onStart, onClose)
                : new DialogContentLambda(null, close, true, onClose, null);
        DialogOps.modalDialog(title, onClose, null, 0.0f, null, null, false, false, 0.0f, ComposeHelpersKt.composableLambda(-1508325414, buttons, composer),
                ComposeHelpersKt.composableLambda(-1508325415,
                        new DialogContentLambda(true, deviceName, env, DialogUi.copy(composer, "firmware.current") + " " + currentVersion, content), composer),
                composer, 0, 508);
    }

    /**
     * The demo's firmware update under way (FirmwareRunning): preparing, then the share written, and
     * once complete the finish button (onFinish).
     */
    public static void firmwareProgress(double progress, boolean complete, String version, java.time.Instant preparationStartedAt, boolean preparing,
            Function0 onFinish, Composer composer, int changed) {
        String title = DialogUi.copy(composer, complete ? "firmware.done.title" : "firmware.progress.title");
        String state = complete ? null : preparing ? DialogUi.copy(composer, "firmware.progress.preparing") : Math.round(progress * 100) + "%";
        List<DialogUi.Button> buttons = new ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "firmware.done"), "firmware-done", true, complete, false, onFinish));
        DialogUi.dialog(title, null, DialogUi.lines(DialogUi.copy(composer, "firmware.target") + " " + version, state), buttons, composer);
    }

    /** The demo's failed firmware update (FirmwareFailure): reconnect the device (onReconnect), or close. */
    public static void firmwareFailure(Function0 onClose, Function0 onReconnect, Composer composer, int changed) {
        List<DialogUi.Button> buttons = new ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "recovery.action"), "firmware-reconnect", true, true, false, onReconnect));
        DialogUi.dialog(DialogUi.copy(composer, "firmware.failure.title"), onClose, DialogUi.lines(DialogUi.copy(composer, "firmware.failure.body")),
                buttons, composer);
    }

    /**
     * The demo device's menu (the Menu modal): its information, and while it may be managed, rename
     * and unbind. origin is where the menu was opened from.
     */
    public static void connectionPanel(FilterPredicate origin, boolean canManage, Function0 onClose, Function0 onRename, Function0 onInformation,
            Function0 onUnbind, Composer composer, int changed) {
        List<DialogUi.Button> buttons = new ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "menu.rename"), "demo-menu-rename", false, canManage, false, onRename));
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "menu.information"), "demo-menu-information", false, true, false, onInformation));
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "menu.unbind"), "demo-menu-unbind", false, canManage, true, onUnbind));
        DialogUi.dialog(DialogUi.copy(composer, "menu.title"), onClose, DialogUi.lines(), buttons, composer);
    }

    /**
     * A row of the firmware card's version box: the label at the start and the version at the end, in a row of the
     * given height; the target's version shows in the accent colour.
     */
    public static void versionRow(String label, String version, boolean target, float height, Composer composer, int changed) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        String tag = target ? "firmware-target" : "firmware-current";
        ModifierChain row = TagModifiers.withTag(Modifiers.height(SizeMods.fillWidth, height), tag, composer, 0);
        Layouts.layout(composer, row, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
            Composer inner = (Composer) c;
            TextStyles.text(environment.translator.translate(label), new WeightModifier(1.0f, true), 14.0f, 400, environment.secondaryTextColor(), 0, 0.0f, true,
                    false, null, false, 1, 0.0f, null, inner, 0, 0, 0x3740);
            TextStyles.text(version, ModifierCompanion.INSTANCE, 14.0f, target ? 700 : 500, target ? environment.accentColor() : environment.textColor(), 0, 0.0f,
                    true, false, null, false, 1, 0.0f, null, inner, 0, 0, 0x3740);
            return Unit.INSTANCE;
        });
    }

    /**
     * A notice under a card: its title over its body, on the surface of the state named by style ("warning"), or on
     * the neutral one without; centered puts both lines in the middle.
     */
    public static void notice(String title, String body, boolean centered, String style, Composer composer, int changed, int defaults) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal);
        String state = "state." + (style != null ? style : "neutral");
        long foreground = environment.tokens.color("base-tokens", "colors." + state + ".foreground");
        ModifierChain box = LayoutUtil.padding(background(SizeMods.fillWidth, environment.tokens.color("base-tokens", "colors." + state + ".surface"),
                RoundedShapes.rounded(12.0f)), 14.0f, 12.0f, 0);
        Layouts.layout(composer, TagModifiers.withTag(box, "notice-" + (style != null ? style : "info"), composer, 0),
                Layouts.column(new SpacedAlignedArrangement(4.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c, f) -> {
            Composer inner = (Composer) c;
            int align = centered ? 3 : 5;
            TextStyles.text(environment.translator.translate(title), SizeMods.fillWidth, 14.0f, 700, foreground, align, 0.0f, true, false, null, false, 0, 0.0f,
                    null, inner, 0, 0, 0x3740);
            TextStyles.text(environment.translator.translate(body), SizeMods.fillWidth, 13.0f, 400, environment.textColor(), align, 0.0f, true, false, null, false,
                    0, 0.0f, null, inner, 0, 0, 0x3740);
            return Unit.INSTANCE;
        });
    }
}
