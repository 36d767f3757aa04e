package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.channels.BufferOverflow;

/** Helpers the minifier merged under this name, as their callers use them. */
public abstract class ComposeRunner {
    /** androidx.collection's shared empty object array, as a renamed copy of its long map starts its values with. */
    public static final Object[] EMPTY_VALUES = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;

    protected ComposeRunner() {
    }

    /** As the emoji metadata loader's callback: the loaded metadata, or why loading failed. */
    public abstract void onResult(ViewModelHolder result);

    public abstract void onFailure(Throwable failure);

    public final void fail(Throwable failure) {
        onFailure(failure);
    }

    /** The font provider that serves a font request, as the request finds it. */
    public static LayoutCache findProvider(Object request) {
        return ((FontProviderRequest) request).findProvider();
    }

    /** Compose foundation's Arrangement.Top (merged here). */
    public static final ArrangementKind d = ArrangementKind.Top;

    /** Compose foundation's Arrangement.Top. */
    public static final ArrangementKind TOP = ArrangementKind.Top;

    /** Arrangement.Top under the name the transfer page's column reads. */
    public static final ArrangementKind defaultKey = ArrangementKind.Top;

    /** MutableSharedFlow(replay 0, extraBufferCapacity, onBufferOverflow). */
    public static MutableFlow createFlow(int extraBufferCapacity, BufferOverflow onBufferOverflow) {
        return new MutableFlow(0, extraBufferCapacity, onBufferOverflow);
    }

    /** The card ComposeContentWrapper2's kind 0 restarts, with MediaSourceCard's parameters. */
    public static void renderCard(int changed, kotlin.jvm.functions.Function0 onClick, Composer composer, ModifierChain modifier, boolean video) {
        ComposeHelpersKt2.MediaSourceCard(changed, onClick, composer, modifier, video);
    }

    /** Opens a demo modal from the avatar picker's target (DispatchLambda's kind 24, which no caller creates). */
    public static void startModal(ProfileController controller, ActionHandler handler, DemoModal modal, ModalTarget target) {
        ProfileController.showModal(controller, modal);
    }

    /**
     * The demo's rename action (OpenRenameAction's target, whose body the first commit lacks): the
     * name field starts from the selected device's name and the Rename modal opens.
     */
    public static void openRename(ProfileController controller, ActionBinding name) {
        DeviceRecord device = controller.getState().findTargetItem();
        if (device != null) {
            name.setValue(device.name);
            ProfileController.showModal(controller, DemoModal.Rename);
        }
    }

    /**
     * The composable ComposableLambda's kind 0 restarts with its action and content (no
     * constructor call builds that kind); the first commit holds no body for it.
     */
    public static void runComposable(int changed, oe0 action, ComposableLambda2 content, Composer composer, int flags) {
    }

    /**
     * Compose foundation's core text field as the text field stand-in: the decoration box around
     * the value's text in the style. The text's semantics carry it and a set-text action (the host's
     * text input) that hands the new value, its cursor at the end, to onValueChange and then runs
     * the keyboard's done action; a disabled field takes none. maxLines 1 keeps the text on a line.
     */
    public static void basicTextField(FrameConfig value, Function1 onValueChange, ModifierChain modifier, ImageSource style, ModeMarker visualTransformation,
            Function1 onTextLayout, ValueConsumer cursorBrush, boolean softWrap, int maxLines, int minLines, TextInputOptions imeOptions,
            InputActions keyboardActions, boolean enabled, Function3 decorationBox, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-454732590);
        String text = value.source.text;
        ModifierChain editable = Modifiers.semantics(modifier, false, target -> {
            DrawTarget config = (DrawTarget) target;
            config.set(SemanticsProperties.EDITABLE_TEXT, text);
            if (enabled) {
                config.set(SemanticsProperties.SET_TEXT, (Function1<Object, Object>) typed -> {
                    String newText = typed.toString();
                    onValueChange.invoke(new FrameConfig(newText, (long) newText.length() << 32 | newText.length(), 0));
                    if (keyboardActions != null && keyboardActions.onDone != null) {
                        keyboardActions.onDone.invoke(null);
                    }
                    return true;
                });
            } else {
                config.set(SemanticsProperties.DISABLED, true);
            }
            return Unit.INSTANCE;
        });
        // The text's line height is a ratio of its size (by default 1.2), its alignment the start.
        float fontSize = TextUnits.valueOf(style.fontSize);
        boolean lineHeightSet = ImageSource.isSpecified(style.lineHeight);
        // The inner field is a composable lambda of its own, so that a new value recomposes it where
        // the decoration box skips.
        Function2 innerBlock = (innerComposer, flags) -> {
            TextStyles.StyledSection(text, editable, fontSize, style.fontWeight != null ? style.fontWeight.weight : 400, style.color, 0,
                    lineHeightSet ? TextUnits.valueOf(style.lineHeight) / fontSize : 0.0f, true, false, null, false, maxLines, 1.0f, null,
                    (Composer) innerComposer, 0, 0, lineHeightSet ? 0x20 : 0x60);
            return Unit.INSTANCE;
        };
        ComposableLambda2 inner = ComposableLambda2.remember(-1509376423, true, innerBlock, composer);
        decorationBox.invoke(inner, composer, 6);
        composer.endReplaceGroup();
    }

    /**
     * Moves a home card to index (a move action of the home list): the list's devices as shown and
     * in their new order go to reorder, the view model's reorderHome.
     */
    public static void moveToIndex(kotlin.jvm.functions.Function2 reorder, ProductLiveHomeItem item, int index, java.util.ArrayList items) {
        java.util.ArrayList current = new java.util.ArrayList(items.size());
        for (Object entry : items) {
            current.add(((ProductLiveHomeItem) entry).record);
        }
        java.util.ArrayList next = new java.util.ArrayList(current);
        next.remove(item.record);
        next.add(index, item.record);
        reorder.invoke(current, next);
    }
}
