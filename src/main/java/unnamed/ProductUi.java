package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * The app's own composables and locals under the merged class name their callers use; each hands
 * on to the member that holds it.
 */
public final class ProductUi {
    /** The product environment (specs, language, colours) that ProvideNativeTheme provides. */
    public static final LogTag environmentLocal = TextStyles.ThemeLocal;
    /** Whether motion and effects are reduced. */
    public static final StaticCompositionLocal reduceEffectsLocal = TextStyles.ThemeStaticLocal;

    private ProductUi() {
    }

    public static void label(String text, ModifierChain modifier, float fontSize, int weight, long color, int textAlign, float lineHeight, boolean verbatim, boolean alternateCase, LanguageTag language, boolean emphasis, int maxLines, float textScale, String variant, Composer composer, int changed, int changed1, int defaults) {
        TextStyles.StyledSection(text, modifier, fontSize, weight, color, textAlign, lineHeight, verbatim, alternateCase, language, emphasis, maxLines, textScale, variant, composer, changed, changed1, defaults);
    }

    public static void actionButton(String label, ModifierChain modifier, boolean primary, boolean enabled, boolean dimWhenDisabled, float height, float fontSize, int weight, float lineHeight, boolean emphasis, String role, ColorValue fillOverride, ColorValue borderOverride, ColorValue foregroundOverride, boolean highlightText, float contentHeight, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        SupplierOe click = onClick instanceof SupplierOe ? (SupplierOe) onClick : onClick::invoke;
        TextStyles.ActionButton(label, modifier, primary, enabled, dimWhenDisabled, height, fontSize, weight, lineHeight, emphasis, role, fillOverride, borderOverride, foregroundOverride, highlightText, contentHeight, click, composer, changed, changed1, defaults);
    }

    public static ImageSource textStyle(NativeProductEnvironment env, float fontSize, int weight, long color, float lineHeight, float density, int defaults) {
        return TextStyles.textStyleWithDefaults(env, fontSize, weight, color, lineHeight, density, defaults);
    }

    /** An image from the app's assets by name. */
    public static void assetImage(String name, ModifierChain modifier, String description, BrushFactory brushFactory, int size, ColorValue tint, TimeCombiner alignment, float brightness, ColorValue overlay, Composer composer, int changed, int defaults) {
        TextStyles.StyledText(name, modifier, description, brushFactory, size, tint, alignment, brightness, overlay, composer, changed, defaults);
    }

    public static void helpScreen(HelpSection topic, String articleId, String primaryText, String secondaryText, ProductConnectionFacts facts, Map extras, boolean embedded, Function2 onEvent, Function1 onNavigate, Composer composer, int changed, int defaults) {
        ComposeHelpersKt2.HelpScreen(topic, articleId, primaryText, secondaryText, facts, extras, embedded, onEvent, onNavigate, composer, changed, defaults);
    }

    public static DensityValue createDensity(Context context) {
        return AppUiUtils.createDensity(context);
    }

    /**
     * The modifier that hands a node's scroll events to handler. This host sends no scroll events
     * (no mouse wheel or rotary input), so the chain is unchanged.
     */
    public static ModifierChain withScrollHandler(ModifierChain modifier, kotlin.jvm.functions.Function1 handler) {
        return modifier;
    }

    /** graphicsLayer(block) under the name the press modifier calls it by. */
    public static ModifierChain modifierWithCallback(ModifierChain modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.then(new GraphicsLayerElement(block));
    }

    public static int roundFloatToInt(float value) {
        return AppUiUtils.roundFloatToInt(value);
    }

    /** border(width, colour, shape). */
    public static ModifierChain border(ModifierChain modifier, float width, long color, Alignment2 shape) {
        return DrawingModifiers.border(modifier, width, color, shape);
    }

    /** drawWithContent(block). */
    public static ModifierChain drawWithContent(ModifierChain modifier, kotlin.Function block) {
        return AppUiUtils.drawOver(modifier, (kotlin.jvm.functions.Function1) block);
    }

    /**
     * A topic card: the settings layer at (startX, startY) with the topic's key and, when the
     * topic holds any, its count; faded to alpha, and dimmed while disabled.
     */
    public static void drawTopicCard(org.json.JSONObject settings, String key, org.json.JSONObject extras, int count, float startX, float startY, boolean enabled, float alpha, ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(1571720733);
        if (composer.shouldExecute(changed & 1, true)) {
            NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(environmentLocal);
            long color = enabled ? environment.primaryTextColor() : environment.secondaryTextColor();
            ModifierChain placed = DrawingModifiers.alpha(Modifiers.offset(modifier, startX, startY), alpha);
            ComposeHelpersKt2.LayerBox(settings, placed, SharedHelpers.composableLambda(1571720734, (Function2) (c, f) -> {
                label(key, ModifierCompanion.INSTANCE, 14.0f, 600, color, 0, 0.0f, false, false, null, false, 0, 0.0f, null, (Composer) c, 0, 0, 16352);
                if (count > 0) {
                    label(String.valueOf(count), ModifierCompanion.INSTANCE, 12.0f, 500, environment.secondaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, (Composer) c, 0, 0, 16352);
                }
                return kotlin.Unit.INSTANCE;
            }, composer), composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProductContentAction(settings, key, extras, count, startX, startY, enabled, alpha, modifier, changed);
        }
    }

    /** The demo's upload prompt (the Upload modal): a photo (onPickImage), a video (onPickVideo), or close (onClose). */
    public static void mediaPrompt(Function0 onClose, Function0 onPickImage, Function0 onPickVideo, Composer composer, int changed) {
        java.util.List<DialogUi.Button> buttons = new java.util.ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.image"), "media-pick-image", true, true, false, onPickImage));
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.video"), "media-pick-video", false, true, false, onPickVideo));
        DialogUi.dialog(DialogUi.copy(composer, "media.title"), onClose, DialogUi.lines(DialogUi.copy(composer, "media.body")), buttons, composer);
    }

    /**
     * The demo's image editor (the Media modal for a photo): the picked photo, whose crop (onCrop
     * takes a new one) goes to the device once prepared (onPrepare) and sent; another photo
     * (onPick) or cancel (onCancel).
     */
    public static void imageEditor(DemoState edit, wt1 photo, Function1 onCrop, Function0 onCancel, Function0 onPick, Function0 onPrepare,
            ProfileController controller, Composer composer, int changed) {
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) photo.getValue();
        mediaEditor(edit, bitmap == null ? null : new ImageResource(bitmap), edit.phase == ProcessingPhase.Crop && bitmap != null, onCancel, onPick,
                onPrepare, controller, composer);
    }

    /**
     * A media edit's page: the picture, then by its phase: prepare (onPrepare, while ready), the
     * prepared media's send (StateMachineAction 6, in its recovery too), the upload's share or its failure, and
     * once sent the finish (4); another file (onPick) and cancel (onCancel) until then.
     */
    static void mediaEditor(DemoState edit, ImageResource picture, boolean ready, Function0 onCancel, Function0 onPick, Function0 onPrepare,
            ProfileController controller, Composer composer) {
        java.util.List<DialogUi.Button> buttons = new java.util.ArrayList<>();
        String state = null;
        if (edit.completed) {
            state = DialogUi.copy(composer, "media.done");
            buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.finish"), "media-finish", true, true, false,
                    new StateMachineAction(0, controller, ProfileController.class, "finishMedia", "finishMedia()V", 0, 0, 4)));
        } else {
            switch (edit.phase) {
                case Clip:
                case Crop:
                    buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.prepare"), "media-prepare", true, ready, false, onPrepare));
                    break;
                case Preview:
                    state = edit.duplicate ? DialogUi.copy(composer, "media.duplicate") : null;
                    buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.send"), "media-send", true, true, false,
                            new StateMachineAction(0, controller, ProfileController.class, "sendMedia", "sendMedia()V", 0, 0, 6)));
                    break;
                case Recovery:
                    state = edit.failure;
                    buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.send"), "media-send", true, true, false,
                            new StateMachineAction(0, controller, ProfileController.class, "sendMedia", "sendMedia()V", 0, 0, 6)));
                    break;
                default:
                    // A preparation that failed (ProfileController.applyAdjustment) shows its failure.
                    state = edit.failure != null ? edit.failure : Math.round(edit.progress * 100) + "%";
                    break;
            }
            boolean editing = edit.phase == ProcessingPhase.Clip || edit.phase == ProcessingPhase.Crop;
            buttons.add(new DialogUi.Button(DialogUi.copy(composer, edit.isVideo ? "media.video" : "media.image"), "media-pick", false, editing, false, onPick));
            buttons.add(new DialogUi.Button(DialogUi.copy(composer, "media.cancel"), "media-cancel", false, true, false, onCancel));
        }
        DialogUi.dialog(DialogUi.copy(composer, "media.edit.title"), null, DialogUi.lines(state, edit.recovery), buttons, picture, composer);
    }
}
