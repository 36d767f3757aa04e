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

    /** Compose UI's RectangleShape (merged here). */
    public static final RectangleShape t = RectangleShape.INSTANCE;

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

    /**
     * A help page's action inside the product demo (ProductDemoHelpRef): its own pages open through
     * onAction; what needs the real app (settings, Bluetooth, a real device, the store, e-mail,
     * links) asks the demo, which offers to leave it (the External modal).
     */
    public static void help(ProfileController flow, kotlin.jvm.functions.Function1 onAction, HelpAction action) {
        if (action instanceof HelpTopic || action instanceof OpenPage) {
            onAction.invoke(action);
        } else if (action instanceof ConnectionAction && ((ConnectionAction) action).connectionState == SuggestedAction.AddDevice) {
            flow.startScanning();
        } else {
            flow.handleSelection(action instanceof ConnectionAction ? RequestKind.SystemSettings : RequestKind.ExternalService);
        }
    }

    /** The demo's pending modal (ProductDemoPendingReference): modal opens over target. */
    public static void pending(ProfileController flow, kotlin.jvm.functions.Function2 open, DemoModal modal, ProductDemoTarget target) {
        flow.updateMode(modal, target);
    }

    /** The name typed into the demo's rename field. */
    public static String deviceLabel(ActionBinding name) {
        Object value = name.getValue();
        return value == null ? "" : (String) value;
    }

    /** The demo device's content (the Content modal): its media, newest first, and the upload (onAdd). */
    public static void selectionModal(ProductDemoFlowState state, ProfileController controller, kotlin.jvm.functions.Function0 onAdd, Composer composer, int changed) {
        DeviceRecord device = state.findTargetItem();
        java.util.List<String> names = new java.util.ArrayList<>();
        if (device != null) {
            for (ProductDemoMedia media : device.media) {
                names.add(media.name);
            }
        }
        java.util.List<DialogUi.Button> buttons = new java.util.ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "content.add"), "content-add", true, device != null && state.canSelectWithinLimit(device),
                false, onAdd));
        DialogUi.dialog(DialogUi.copy(composer, "content.title"), () -> {
            controller.closeModal();
            return kotlin.Unit.INSTANCE;
        }, names, buttons, composer);
    }

    /** The delete of the selected media (the MediaDelete modal): delete (SwitchSupplier 10) or keep (9). */
    public static void detailModal(ProductDemoFlowState state, ProfileController controller, Composer composer, int changed) {
        java.util.List<DialogUi.Button> buttons = new java.util.ArrayList<>();
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "content.delete"), "content-delete", true, !state.busy, true, new SwitchSupplier(10, controller)));
        buttons.add(new DialogUi.Button(DialogUi.copy(composer, "content.keep"), "content-keep", false, true, false, new SwitchSupplier(9, controller)));
        DialogUi.dialog(DialogUi.copy(composer, "content.delete.title"), null, DialogUi.lines(), buttons, composer);
    }

    /**
     * The demo's video editor (the Media modal for a video): the picked clip's trim (onTrim takes
     * its range, onChange its start) prepared as frames (onPrepare), then sent as the editor does.
     */
    public static void videoEditor(DemoState edit, ProductVideoState video, VideoScrubber source, kotlin.jvm.functions.Function1 onChange,
            kotlin.jvm.functions.Function2 onTrim, kotlin.jvm.functions.Function0 onCancel, kotlin.jvm.functions.Function0 onPick,
            kotlin.jvm.functions.Function0 onPrepare, ProfileController controller, Composer composer, int changed) {
        ProductUi.mediaEditor(edit, null, edit.phase == ProcessingPhase.Clip || edit.phase == ProcessingPhase.Crop, onCancel, onPick, onPrepare, controller, composer);
    }

    /**
     * A demo device's screen tab: the upload (onUpload, while it may be changed), the toggle that
     * turns the device soft-off (onToggle, its line telling which it is), the display's settings
     * (onInterval, onScreenBrightness and, where the device has one, onRotation), its media count
     * that opens its content (onContent), then the content's own block; its restart block is ProductRowContent.
     */
    public static void overviewPanel(ProductDeviceSettings settings, int count, boolean canSync, boolean selected, boolean softOff, boolean canSelect,
            kotlin.jvm.functions.Function0 onToggle, kotlin.jvm.functions.Function1 onScreenBrightness, kotlin.jvm.functions.Function1 onInterval,
            kotlin.jvm.functions.Function1 onRotation, kotlin.jvm.functions.Function0 onUpload, kotlin.jvm.functions.Function0 onContent, boolean compact,
            boolean editing, boolean dragging, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1385805320);
        DialogUi.column(composer, column -> {
            DialogUi.button(new DialogUi.Button(DialogUi.copy(composer, "content.add"), "demo-upload", true, canSelect, false, onUpload), column);
            DialogUi.entry(DialogUi.copy(composer, settings != null && settings.softOff ? "demo.power.offState" : "demo.power.off"), "demo-soft-off", onToggle, column);
            LayoutUtil.deviceSettingsPanel(settings, selected, softOff, onInterval, onScreenBrightness, onRotation, settings != null && settings.rotation != null, column, 0);
            DialogUi.entry(DialogUi.copy(composer, "content.title") + " " + count, "demo-content", onContent, column);
            content.invoke(column, 0);
        });
        ScopeUpdateRecord restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new ProductRowContent(settings, count, canSync, selected, softOff, canSelect, onToggle, onScreenBrightness, onInterval, onRotation,
                    onUpload, onContent, compact, editing, dragging, content, changed, defaults);
        }
    }

    /**
     * A demo device's own tab: its name, firmware and power state, with its information (onInfo),
     * firmware (onFirmware), power (onPower), unbind (onUnbind) and content (onContent), then the
     * avatar card (content).
     */
    public static void statusPanel(String name, String version, String power, String powerDetail, boolean selected, kotlin.jvm.functions.Function0 onContent,
            kotlin.jvm.functions.Function0 onInfo, kotlin.jvm.functions.Function0 onFirmware, kotlin.jvm.functions.Function0 onPower,
            kotlin.jvm.functions.Function0 onUnbind, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        DialogUi.column(composer, column -> {
            DialogUi.entry(power + " \u00b7 " + powerDetail, null, () -> kotlin.Unit.INSTANCE, column);
            content.invoke(column, 0);
            DialogUi.entry(DialogUi.copy(composer, "firmware.current") + " " + version, "demo-firmware", selected ? onFirmware : () -> kotlin.Unit.INSTANCE, column);
            DialogUi.entry(DialogUi.copy(composer, "menu.information"), "demo-information", onInfo, column);
            DialogUi.entry(DialogUi.copy(composer, "demo.power.off"), "demo-power", selected ? onPower : () -> kotlin.Unit.INSTANCE, column);
            DialogUi.entry(DialogUi.copy(composer, "menu.unbind"), "demo-unbind", onUnbind, column);
            DialogUi.entry(DialogUi.copy(composer, "content.title"), "demo-content", onContent, column);
        });
    }

    /** A powered-off demo device's own tab: power it on (onPowerOn, once ready), then the avatar card (content). */
    public static void compactPanel(boolean ready, kotlin.jvm.functions.Function0 onPowerOn, ComposableLambda2 content, Composer composer, int changed) {
        DialogUi.column(composer, column -> {
            DialogUi.entry(DialogUi.copy(composer, "demo.power.offState"), null, () -> kotlin.Unit.INSTANCE, column);
            DialogUi.button(new DialogUi.Button(DialogUi.copy(composer, "demo.power.on"), "demo-power-on", true, ready, false, onPowerOn), column);
            content.invoke(column, 0);
        });
    }

    /** Compose foundation's column measure policy under the name the display settings' card calls. */
    public static ColumnMeasurePolicy columnPolicy(SampleDecoder arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return ColumnPolicies.column(arrangement, alignment, composer, changed);
    }
}
