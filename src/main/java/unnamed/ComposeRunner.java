package unnamed;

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
}
