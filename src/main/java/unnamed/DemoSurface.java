/*
 * Draws one of two Compose surfaces from a single Function3 object. The constructor that builds it
 * fixes `kind`, and `kind` picks the branch inside `invoke`. Kind 0 takes a navigation destination
 * and draws one of these: the help home, the language page, a help section, a FAQ article, or a
 * fallback composable for any other destination. Kind 1 takes a DemoSurfaceState and draws either
 * an error dialog or the single modal chosen by the active DemoModal. Both kinds store their
 * inputs in the same fields, with different types per kind, and cast them back on each call. Click
 * handlers are cached in composer slots and rebuilt only when a captured input reports a change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import org.json.JSONObject;

/**
 * Used as a raw three-argument function. For kind 0 the arguments are the destination, the
 * Composer and a boxed int of change flags. For kind 1 they are a DemoSurfaceState and the
 * Composer, and the third argument is never read. A result is always returned as an Object:
 * usually Unit.INSTANCE, but null in the demo branch's unmapped-modal path.
 */
public final class DemoSurface implements Function3 {
    /**
     * Set to 0 by the help constructor and to 1 by the demo constructor. `invoke` sends 0 to
     * renderHelp and any other value to the modal branch, so the two constructors are the only way
     * to pick a branch.
     */
    public final int kind;
    /**
     * Holds a LanguageSelection for kind 0 and the JSONObject of dialog strings for kind 1. Each
     * branch casts it back to the type its own constructor stored, so the two must stay in step or
     * the cast throws ClassCastException.
     */
    public final Object content;
    /**
     * Holds the Function1 destination-change callback for kind 0 and the ProfileController for
     * kind 1. The controller is the object almost every kind-1 click handler captures, so its
     * change check decides when those handlers are rebuilt.
     */
    public final Object controller;
    /**
     * Holds the Function1 page-entry callback used by the language page for kind 0. For kind 1 it
     * holds a Function2 captured only by the selection-modal handler.
     */
    public final Object modifier;
    /**
     * Holds ProductConnectionFacts for kind 0, passed to section help screens. For kind 1 it holds
     * a Function0 handed unchanged to the avatar sheet, avatar editor and read dialog.
     */
    public final Object callback;
    /**
     * Holds the LegalLinkHandler for kind 0, whose `messages` map is passed to help screens and
     * which help actions capture. For kind 1 it holds the ImageRequestState that media-prompt and
     * media-editor handlers use.
     */
    public final Object navigator;
    /**
     * An ActionBinding in both kinds. Help actions capture it in kind 0. In kind 1 it backs the
     * rename label, rename text changes and the rename and rename-retry actions.
     */
    public final ActionBinding state;
    /**
     * Holds a Layout2 that help actions capture for kind 0. For kind 1 it holds a Function0 passed
     * as the third argument of the media prompt and as the video editor's extra callback.
     */
    public final Object extras;
    /**
     * Holds the Function1 back-click callback for kind 0. For kind 1 it holds the CacheEvictor
     * that every avatar action captures.
     */
    public final Object actions;
    /**
     * Holds the ComposableLambda2 for kind 0, which draws any destination the help branch does not
     * recognise. For kind 1 it holds a Function0 captured only by the external-exit dialog's
     * continue action.
     */
    public final Object info;
    /**
     * Holds the AppUpdateViewModel for kind 0, captured by the help content lambda. For kind 1 it
     * holds the Android Context that the video preparer captures.
     */
    public final Object footer;
    /**
     * Holds a second ActionBinding for kind 0, captured by help actions alongside `state`. For
     * kind 1 it holds a Function0 passed to the media prompt and the image editor.
     */
    public final Object context;

    /**
     * Builds the help surface (kind 0). Parameter names do not match field names; for example
     * `modifierBinding` lands in `state` and `modifierBinding2` in `context`. renderHelp reads
     * each field back under yet another local name, so follow the field, not the name, when
     * changing the wiring.
     */
    public DemoSurface(LanguageSelection helpPage, Function1 callback, Function1 pageEntry, ProductConnectionFacts productConnectionFacts, LegalLinkHandler legalLinkHandler, ActionBinding modifierBinding, Layout2 faviconRequestBuilderMap, Function1 callback2, ComposableLambda2 lambda2, AppUpdateViewModel productUpdateController, ActionBinding modifierBinding2) {
        // Written first so the help branch is always taken for objects built here.
        this.kind = 0;
        this.content = helpPage;
        this.controller = callback;
        this.modifier = pageEntry;
        this.callback = productConnectionFacts;
        this.navigator = legalLinkHandler;
        this.state = modifierBinding;
        this.extras = faviconRequestBuilderMap;
        this.actions = callback2;
        this.info = lambda2;
        this.footer = productUpdateController;
        this.context = modifierBinding2;
    }

    /**
     * Draws the help navigation content for one destination and returns Unit.INSTANCE. It tests,
     * in this order: the help tab itself, then a HelpDestination (language page or section), then
     * an ArticleId, and finally anything else, which goes to the fallback composable. Each path
     * opens and closes its own composer group, so switching destinations replaces the old branch's
     * slots instead of reusing them.
     */
    private final Object renderHelp(Object p0, Object p1, Object p2) {
        // Casts each field back to the type the help constructor stored. The local names differ
        // from the field names: `footer` is the fallback lambda from `info`, `modifier` is the
        // second binding from `context`, and `actions` is the Layout2 from `extras`.
        LanguageSelection page = (LanguageSelection) this.content;
        Function1 onDestinationChange = (Function1) this.controller;
        Function1 pageEntry = (Function1) this.modifier;
        ProductConnectionFacts connection = (ProductConnectionFacts) this.callback;
        LegalLinkHandler session = (LegalLinkHandler) this.navigator;
        Layout2 actions = (Layout2) this.extras;
        Function1 onBackClick = (Function1) this.actions;
        ComposableLambda2 footer = (ComposableLambda2) this.info;
        AppUpdateViewModel productUpdateController = (AppUpdateViewModel) this.footer;
        ActionBinding modifier = (ActionBinding) this.context;
        // The destination, composer and change flags arrive as plain Objects. A null third
        // argument would fail when it is unboxed to int.
        DeviceBase destination = (DeviceBase) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Matches by value against a freshly built ScopeSpec, so this works only if
        // ScopeSpec compares by content and not by identity.
        boolean isHelpTab = destination.equals(new ScopeSpec(ResourceKey.Help));
        // A slot returning this sentinel has never been written. Each cached callback is therefore
        // built on the first pass, even when no input reports a change.
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (isHelpTab) {
            // The group key is a fixed constant chosen per branch. Distinct keys let the composer
            // tell the help-tab content apart from the section, article and fallback content when
            // the destination changes.
            composer.startGroup(1526175380);
            // Remember pattern: a ControllerAction wrapping the destination callback is reused
            // across passes and rebuilt only when that callback changes or the slot is still
            // empty. This keeps HelpHome receiving the same function object while nothing it
            // depends on has moved.
            boolean changedCallback = composer.changedObject(onDestinationChange);
            Object rememberedValue = composer.nextSlot();
            if (changedCallback || rememberedValue == empty) {
                rememberedValue = new ControllerAction(onDestinationChange, 3);
                composer.updateSlot(rememberedValue);
            }
            // The help home gets the page selection, the cached action and a false flag. The last
            // argument passes no extra change information.
            HelpHome.render(page, (Function1) rememberedValue, false, composer, 0);
            composer.endGroup(false);
        } else {
            // Only destinations that did not match the help tab reach these type checks. A
            // HelpDestination is checked before an ArticleId, and anything else falls through to
            // the fallback lambda.
            boolean isSection = destination instanceof HelpDestination;
            ActionBinding stateBinding = this.state;
            if (isSection) {
                // The section path nests a second group inside this one. The outer group is always
                // closed at the end whichever inner path ran, keeping starts and ends paired.
                composer.startGroup(1526180093);
                HelpDestination helpDestination = (HelpDestination) destination;
                // The language section is the one HelpSection drawn by its own page with the
                // page-entry callback instead of the shared help screen. Every other section goes
                // through ProductUi.helpScreen below.
                if (helpDestination.page == HelpSection.Language) {
                    composer.startGroup(66965972);
                    FontSizeEvaluator.language(page, pageEntry, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1526184123);
                    HelpSection section = helpDestination.page;
                    // The link handlers passed to the help screen are the session's snapshot map
                    // as it stands, not a copy made here.
                    SnapshotStateMap linkHandlers = session.messages;
                    // The content lambda is fetched through a fixed key with the composer. It
                    // captures the update controller, navigation callback, both bindings, the
                    // layout, the back callback and the session, so the help screen can draw
                    // section content that uses them.
                    ComposableLambda2 handle = ComposeHelpersKt.getOrCreateHandle(-1696372061, new HelpContentLambda(productUpdateController, onDestinationChange, stateBinding, actions, onBackClick, session, modifier), composer);
                    // Combines five change checks with `|` rather than `||`, so every check runs
                    // on each pass instead of stopping at the first change. If any of the five
                    // inputs changed, the action below is rebuilt.
                    boolean changedInputs = composer.changedObject(onDestinationChange) | composer.changedObject(stateBinding) | composer.changedInstance(actions) | composer.changedObject(onBackClick) | composer.changedInstance(session);
                    Object rememberedValue = composer.nextSlot();
                    if (changedInputs || rememberedValue == empty) {
                        // The section action captures the same six values as the article action
                        // further down and differs only in its trailing 0 versus 1. The two are
                        // cached in separate groups and never share a slot.
                        rememberedValue = new DemoFlowAction(onDestinationChange, actions, onBackClick, session, stateBinding, modifier, 0);
                        composer.updateSlot(rememberedValue);
                    }
                    // Passes the section, no article id, two fixed strings, the connection facts,
                    // the link map, a false flag, the content handle and the cached action. The
                    // two trailing ints are passed exactly as written.
                    ProductUi.helpScreen(section, null, "1.0.0", "8", connection, linkHandlers, false, handle, (Function1) rememberedValue, composer, 12582912, 66);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else if (destination instanceof ArticleId) {
                composer.startGroup(1526197721);
                String articleId = ((ArticleId) destination).articleId;
                // These are the same five change checks as the section path. The action stored
                // here is assigned to the slot before being kept in `rememberedValue`, which
                // matches the section path's outcome.
                boolean changedInputs = composer.changedObject(onDestinationChange) | composer.changedObject(stateBinding) | composer.changedInstance(actions) | composer.changedObject(onBackClick) | composer.changedInstance(session);
                Object rememberedValue = composer.nextSlot();
                if (changedInputs || rememberedValue == empty) {
                    DemoFlowAction action = new DemoFlowAction(onDestinationChange, actions, onBackClick, session, stateBinding, modifier, 1);
                    composer.updateSlot(action);
                    rememberedValue = action;
                }
                Function1 onAction = (Function1) rememberedValue;
                ProductUi.helpScreen(HelpSection.FAQ, articleId, "1.0.0", "8", null, null, false, null, onAction, composer, 6, 240);
                composer.endGroup(false);
            } else {
                composer.startGroup(1526203563);
                // Unrecognised destinations are drawn by the fallback composable. It receives the
                // destination, the composer, and the incoming flags masked with 14; for example,
                // flags 22 (binary 10110) become 6 (binary 00110).
                footer.invoke(destination, composer, changed & 14);
                composer.endGroup(false);
            }
        }
        // Returned so the method satisfies Function3's Object result; the drawing itself happens
        // through the composer.
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on `kind`: 0 renders help and every other value renders the demo modal surface.
     * The whole body sits in a catch-all that hands any Throwable to rethrow. Exceptions from
     * callees, including JSONException from a missing string key, therefore leave this method as
     * the same object, without being wrapped.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        try {
            switch (this.kind) {
                case 0:
                    return renderHelp(p0, p1, p2);
                default:
                    {
                        // Casts each field back to the type the demo constructor stored. Local
                        // names follow their use: `avatarSource` comes from `actions`,
                        // `mutableState` from `callback`, `mediaPicker` from `navigator`,
                        // `coroutineScope` from `extras`, `launcher` from `info`, and `context`
                        // from `footer`.
                        JSONObject resourceBundle = (JSONObject) this.content;
                        ProfileController controller = (ProfileController) this.controller;
                        Function2 function2 = (Function2) this.modifier;
                        CacheEvictor avatarSource = (CacheEvictor) this.actions;
                        Function0 mutableState = (Function0) this.callback;
                        ImageRequestState mediaPicker = (ImageRequestState) this.navigator;
                        Function0 mutableState2 = (Function0) this.context;
                        Function0 coroutineScope = (Function0) this.extras;
                        Function0 launcher = (Function0) this.info;
                        Context context = (Context) this.footer;
                        // Only the first two arguments are read in this branch; the third argument
                        // is ignored.
                        DemoSurfaceState demoSurfaceState = (DemoSurfaceState) p0;
                        Composer composer = (Composer) p1;
                        // Reads the flow state's fields once per pass into locals, so every case
                        // sees the same sync map, updated-firmware set, busy flag and error.
                        // `findTargetItem` may return null, and most cases below have a fallback
                        // when `device` is null.
                        ProductDemoFlowState state = demoSurfaceState.state;
                        Map sync = state.sync;
                        Set updatedFirmware = state.updatedFirmware;
                        boolean busy = state.busy;
                        DeviceRecord device = state.findTargetItem();
                        String error = state.error;
                        EmptyMarker empty = ComposerConstants.EMPTY;
                        Object result;
                        // A non-null error takes priority over any active modal: the error dialog
                        // is drawn and the modal switch is skipped entirely for this pass.
                        if (error != null) {
                            composer.startGroup(-728567598);
                            // Each getString throws JSONException if the key is absent. That
                            // exception escapes through the catch-all at the bottom of invoke.
                            String title = resourceBundle.getString("error.title");
                            String description = resourceBundle.getString("error.description");
                            String card = resourceBundle.getString("error.card");
                            boolean changedController = composer.changedInstance(controller);
                            Object rememberedValue = composer.nextSlot();
                            if (changedController || rememberedValue == empty) {
                                // Built from the controller together with the method name and
                                // signature string of dismissError. The dismiss callback and the
                                // second dialog callback are both built this way and differ only
                                // in the trailing int, so each is cached in its own slot.
                                rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "dismissError", "dismissError()V", 0, 0, 12);
                                composer.updateSlot(rememberedValue);
                            }
                            Function0 onDismiss = (Function0) rememberedValue;
                            boolean changedController2 = composer.changedInstance(controller);
                            Object rememberedValue2 = composer.nextSlot();
                            if (changedController2 || rememberedValue2 == empty) {
                                SwitchSupplier switchAction = new SwitchSupplier(0, controller, ProfileController.class, "dismissError", "dismissError()V", 0, 0, 16);
                                composer.updateSlot(switchAction);
                                rememberedValue2 = switchAction;
                            }
                            // Passes the three bundle strings, the error text itself, a fixed
                            // label, null, true and false, followed by the two cached dismiss
                            // callbacks. The trailing ints are passed exactly as written.
                            DialogUi.showDialog(title, description, card, error, "\u8fd4\u56de", null, true, false, onDismiss, (Function0) rememberedValue2,
                                    composer, 1597440, 160);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-1110329954);
                            // Picks exactly one modal per pass. A null active modal gives an
                            // ordinal of -1, which matches no case and lands in the default
                            // branch.
                            DemoModal activeModal = state.getActiveModal();
                            // Enum switch table generated for DemoModal
                            int ordinal = activeModal == null ? -1 : DemoSurfaceSwitchMap.$SwitchMap$unnamed$DemoModal[activeModal.ordinal()];
                            // Scratch variables shared by all cases. `result` is reused to hold
                            // whichever nullable value a case tests, such as an avatar key, a
                            // target or a name, before it is finally set to Unit. The version
                            // string starts at the older value and only the firmware-prompt case
                            // may raise it.
                            String name = null;
                            result = null;
                            ActionBinding binding = this.state;
                            String firmwareVersion = "1.0.4";
                            String unknownLabel = "\u672a\u77e5";
                            switch (ordinal) {
                                case 1:
                                    {
                                        composer.startGroup(-728454794);
                                        // The selection handler captures the state, the controller
                                        // and the Function2. It is rebuilt when any of the three
                                        // reports a change, and all three checks run because they
                                        // are joined with `|`.
                                        boolean changedInputs = composer.changedInstance(state) | composer.changedInstance(controller) | composer.changedObject(function2);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedInputs || rememberedValue == empty) {
                                            rememberedValue = new DispatchRunnable(state, controller, function2, 7);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        // Draws the selection modal from the current state and
                                        // controller, with the cached handler as its callback.
                                        ComposeLayout.selectionModal(state, controller, (Function0) rememberedValue, composer, 0);
                                        composer.endGroup();
                                        break;
                                    }
                                case 2:
                                    {
                                        composer.startGroup(-728446424);
                                        // `result` becomes the target device's avatar key. It
                                        // stays null when there is no device or the key itself is
                                        // null.
                                        if (device != null) {
                                            result = device.avatarKey;
                                        }
                                        // True only when a device exists and its avatar key is
                                        // non-null; for example, a device whose avatarKey is null
                                        // gives false.
                                        boolean hasAvatar = result != null;
                                        boolean changedInputs = composer.changedInstance(avatarSource) | composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedInputs || rememberedValue == empty) {
                                            rememberedValue = new DemoAvatarAction(avatarSource, controller, 0);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onPick = (Function0) rememberedValue;
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController || rememberedValue2 == empty) {
                                            rememberedValue2 = new SwitchSupplier(25, controller);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // The avatar sheet gets the has-avatar flag, a pick action
                                        // over the avatar source, the Function0 from `callback`
                                        // passed through unchanged, and a controller action built
                                        // with tag 25.
                                        ComposeHelpersKt.avatarSheet(hasAvatar, onPick, mutableState, (Function0) rememberedValue2, composer, 0);
                                        composer.endGroup();
                                        break;
                                    }
                                case 3:
                                    {
                                        composer.startGroup(-728423992);
                                        boolean changedInputs = composer.changedInstance(mediaPicker) | composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedInputs || rememberedValue == empty) {
                                            // The media prompt's first action captures the image
                                            // request state and the controller. The other two
                                            // callbacks are passed through unchanged from the
                                            // `context` and `extras` fields.
                                            rememberedValue = new PageAction(mediaPicker, controller, 0);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        ProductUi.mediaPrompt((Function0) rememberedValue, mutableState2, coroutineScope, composer, 0);
                                        composer.endGroup();
                                        break;
                                    }
                                case 4:
                                    {
                                        composer.startGroup(-728402059);
                                        // Falls back to a fixed label when no device is selected;
                                        // the device's own name is used otherwise.
                                        String deviceName = device != null ? device.name : "\u8bbe\u5907";
                                        // Worked case for a device whose target is in
                                        // `updatedFirmware`: the shown version becomes "1.0.5",
                                        // the latest version is null, and `updated` is true. For a
                                        // target not in the set, the values stay "1.0.4", "1.0.5"
                                        // and false. With no device, each lookup is made for null
                                        // instead of a target.
                                        if (CollectionsKt.contains(updatedFirmware, device != null ? device.target : null)) {
                                            firmwareVersion = "1.0.5";
                                        }
                                        String latestVersion = CollectionsKt.contains(updatedFirmware, device != null ? device.target : null) ? null : "1.0.5";
                                        Iterable firmwareSet = updatedFirmware;
                                        if (device != null) {
                                            result = device.target;
                                        }
                                        // Repeats the membership test through `result`, which now
                                        // holds the device's target or null, so `updated` agrees
                                        // with the two version strings above.
                                        boolean updated = CollectionsKt.contains(firmwareSet, result);
                                        // The prompt's controls are offered only while the flow is
                                        // not busy.
                                        boolean idle = !busy;
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ModalActionTask(1, controller);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onConfirm = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            rememberedValue2 = new ModalActionTask(2, controller);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // The prompt receives the name, both versions, a false
                                        // flag, the updated and idle flags, and two controller
                                        // tasks tagged 1 and 2. The trailing ints are passed
                                        // exactly as written.
                                        ProductUtils.firmwarePrompt(deviceName, firmwareVersion, latestVersion, false, updated, idle, onConfirm, (Function0) rememberedValue2, composer, 0, 40);
                                        composer.endGroup();
                                        break;
                                    }
                                case 5:
                                    {
                                        composer.startGroup(-728557464);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(24, controller);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        // The "finding" pairing stage gets no candidate and only
                                        // its third argument, a controller action tagged 24.
                                        UiHelpers.pairingStage("finding", null, (Function0) rememberedValue, null, composer, 6, 10);
                                        composer.endGroup();
                                        break;
                                    }
                                case 6:
                                    {
                                        composer.startGroup(-1110316965);
                                        // A missing candidate draws nothing: an empty group is
                                        // opened and closed so the composer still sees a
                                        // consistent structure for this case.
                                        ProductDemoTarget candidate = state.candidate;
                                        if (candidate == null) {
                                            composer.startGroup(-1110316966);
                                            composer.endGroup();
                                        } else {
                                            composer.startGroup(-1110316965);
                                            // The candidate card shows whether the candidate is
                                            // selected and wires three controller callbacks. They
                                            // are built with tags 28 and 29 and a task tagged 0,
                                            // each cached in its own slot.
                                            boolean selected = state.candidateSelected;
                                            boolean changedController = composer.changedInstance(controller);
                                            Object rememberedValue = composer.nextSlot();
                                            if (changedController || rememberedValue == empty) {
                                                rememberedValue = new SwitchSupplier(28, controller);
                                                composer.updateSlot(rememberedValue);
                                            }
                                            Function0 onSelect = (Function0) rememberedValue;
                                            boolean changedController2 = composer.changedInstance(controller);
                                            Object rememberedValue2 = composer.nextSlot();
                                            if (changedController2 || rememberedValue2 == empty) {
                                                rememberedValue2 = new SwitchSupplier(29, controller);
                                                composer.updateSlot(rememberedValue2);
                                            }
                                            Function0 onConfirm = (Function0) rememberedValue2;
                                            boolean changedController3 = composer.changedInstance(controller);
                                            Object rememberedValue3 = composer.nextSlot();
                                            if (changedController3 || rememberedValue3 == empty) {
                                                rememberedValue3 = new ModalActionTask(0, controller);
                                                composer.updateSlot(rememberedValue3);
                                            }
                                            UiHelpers.candidateCard(candidate, selected, onSelect, onConfirm, (Function0) rememberedValue3, composer, 0);
                                            composer.endGroup();
                                        }
                                        composer.endGroup();
                                        break;
                                    }
                                case 7:
                                    composer.startGroup(-728547168);
                                    // The "adding" stage shows the current candidate and takes no
                                    // callbacks, so nothing in this case is cached.
                                    UiHelpers.pairingStage("adding", state.candidate, null, null, composer, 6, 12);
                                    composer.endGroup();
                                    break;
                                case 8:
                                    {
                                        composer.startGroup(-728544213);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ModalActionTask(7, controller);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        // The "success" stage uses only its fourth argument, a
                                        // task tagged 7.
                                        UiHelpers.pairingStage("success", null, null, (Function0) rememberedValue, composer, 6, 6);
                                        composer.endGroup();
                                        break;
                                    }
                                case 9:
                                    {
                                        composer.startGroup(-728540734);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ModalActionTask(8, controller);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onRetry = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            rememberedValue2 = new ModalActionTask(9, controller);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // The "failure" stage gets two tasks, tagged 8 and 9, as
                                        // its third and fourth arguments.
                                        UiHelpers.pairingStage("failure", null, onRetry, (Function0) rememberedValue2, composer, 6, 2);
                                        composer.endGroup();
                                        break;
                                    }
                                case 10:
                                    {
                                        composer.startGroup(-728536451);
                                        FilterPredicate origin = demoSurfaceState.origin;
                                        // True only when all of these hold: a device exists, its
                                        // target is connected, the flow is not busy, the sync map
                                        // is empty, and the target is not still connecting. For
                                        // example, a connected, idle device is still blocked while
                                        // any device at all has a sync entry.
                                        boolean canManage = device != null && state.connected.contains(device.target) && !busy && sync.isEmpty() && !state.connectingTargets.contains(device.target);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ModalActionTask(10, controller);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        // The rename opener depends on the binding as well as the
                                        // controller, so it is rebuilt when either one changes.
                                        boolean changedInputs = composer.changedObject(binding) | composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedInputs || rememberedValue2 == empty) {
                                            rememberedValue2 = new OpenRenameAction(controller, binding, 1);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        Function0 onRename = (Function0) rememberedValue2;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue3 = composer.nextSlot();
                                        if (changedController2 || rememberedValue3 == empty) {
                                            rememberedValue3 = new ProfileActionInvoker(controller, 1);
                                            composer.updateSlot(rememberedValue3);
                                        }
                                        Function0 onFirstAction = (Function0) rememberedValue3;
                                        boolean changedController3 = composer.changedInstance(controller);
                                        Object rememberedValue4 = composer.nextSlot();
                                        if (changedController3 || rememberedValue4 == empty) {
                                            rememberedValue4 = new ProfileActionInvoker(controller, 3);
                                            composer.updateSlot(rememberedValue4);
                                        }
                                        // The connection panel receives the filter origin from the
                                        // surface state, the manage flag, and four controller
                                        // callbacks: close, rename opener and two invokers tagged
                                        // 1 and 3.
                                        ProductUtils.connectionPanel(origin, canManage, onClose, onRename, onFirstAction, (Function0) rememberedValue4, composer, 0);
                                        composer.endGroup();
                                        break;
                                    }
                                case 11:
                                    {
                                        composer.startGroup(-728523472);
                                        // The dialog label is derived from the binding each pass
                                        // rather than cached.
                                        String label = MpegTables.deviceLabel(binding);
                                        if (device != null) {
                                            name = device.name;
                                            result = name;
                                        }
                                        // Gives "" when there is no device or the device's name is
                                        // null, and the name otherwise. `result` is non-null
                                        // exactly when `name` is.
                                        String currentName = result == null ? "" : name;
                                        // With no device the dialog is never selectable, and
                                        // `canSelect` is never called with null.
                                        boolean selectable = device != null && state.canSelect(device);
                                        boolean changedBinding = composer.changedObject(binding);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedBinding || rememberedValue == empty) {
                                            // Text changes go straight to the binding through a
                                            // one-argument setter that is rebuilt only when the
                                            // binding changes.
                                            rememberedValue = new StateSetter(6, binding);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function1 onNameChange = (Function1) rememberedValue;
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController || rememberedValue2 == empty) {
                                            rememberedValue2 = new SwitchSupplier(13, controller);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        Function0 onCancel = (Function0) rememberedValue2;
                                        boolean changedInputs = composer.changedInstance(controller) | composer.changedObject(binding);
                                        Object rememberedValue3 = composer.nextSlot();
                                        if (changedInputs || rememberedValue3 == empty) {
                                            // The confirm action captures both the controller and
                                            // the binding. It uses trailing tag 0, while the
                                            // rename-failure retry below uses tag 1.
                                            rememberedValue3 = new FlowAction(controller, binding, 0);
                                            composer.updateSlot(rememberedValue3);
                                        }
                                        DeviceDialogComposablesKt.renameDialog(label, currentName, selectable, onNameChange, onCancel, (Function0) rememberedValue3, composer, 0);
                                        composer.endGroup();
                                        break;
                                    }
                                case 12:
                                    {
                                        composer.startGroup(-728514649);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ProfileActionInvoker(controller, 4);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        boolean changedInputs = composer.changedInstance(controller) | composer.changedObject(binding);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedInputs || rememberedValue2 == empty) {
                                            rememberedValue2 = new FlowAction(controller, binding, 1);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        Function0 onRetry = (Function0) rememberedValue2;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue3 = composer.nextSlot();
                                        if (changedController2 || rememberedValue3 == empty) {
                                            rememberedValue3 = new ProfileActionInvoker(controller, 5);
                                            composer.updateSlot(rememberedValue3);
                                        }
                                        // The rename-failure dialog has no name, serial or
                                        // details. It takes a false flag and three callbacks:
                                        // close, retry through the binding, and an invoker tagged
                                        // 5.
                                        DeviceDialogComposablesKt.deviceDialog("rename-failure", null, null, null, false, onClose, onRetry, (Function0) rememberedValue3, composer, 6, 30);
                                        composer.endGroup();
                                        break;
                                    }
                                case 13:
                                    {
                                        composer.startGroup(-728506068);
                                        // The model comes from the target's decimal form and the
                                        // serial from its hex id. Each falls back to the same
                                        // fixed unknown label used elsewhere when there is no
                                        // device, and the serial also falls back when hexId
                                        // returns null.
                                        String model = device != null ? device.target.asDecimalString() : "\u672a\u77e5";
                                        String serial;
                                        if (device == null || (serial = device.target.hexId()) == null) {
                                            serial = "\u672a\u77e5";
                                        }
                                        // Builds five rows in a fixed order: a constant, model,
                                        // serial, hardware label, then firmware version. With no
                                        // device, the model, serial and hardware rows all use the
                                        // unknown fallback, and the version is "1.0.4" unless null
                                        // itself is in the updated set.
                                        List details = ComposeHelpersKt.listOfVarargs(new String[]{"L1", model, serial, device != null ? "HW 1.0" : unknownLabel,
                                                CollectionsKt.contains(updatedFirmware, device != null ? device.target : null) ? "1.0.5" : "1.0.4"});
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 14);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        // The info dialog takes only the details and a close
                                        // callback; the remaining actions are null.
                                        DeviceDialogComposablesKt.deviceDialog("info", null, null, details, false, (Function0) rememberedValue, null, null, composer, 6, 214);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 14:
                                    {
                                        composer.startGroup(-728494750);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 15);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            rememberedValue2 = new ProfileActionInvoker(controller, 6);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // The power-off dialog wires a close callback and a
                                        // confirm invoker tagged 6.
                                        DeviceDialogComposablesKt.deviceDialog("power-off", null, null, null, false, onClose, (Function0) rememberedValue2, null, composer, 6, 158);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 15:
                                    {
                                        composer.startGroup(-728489539);
                                        if (device != null) {
                                            name = device.name;
                                            result = name;
                                        }
                                        String currentName = result == null ? "" : name;
                                        String serial;
                                        if (device == null || (serial = device.target.hexId()) == null) {
                                            serial = "\u672a\u77e5";
                                        }
                                        // Unbinding is offered only when the flow is idle and no
                                        // sync is running, whatever the device's connection state.
                                        boolean canUnbind = !busy && sync.isEmpty();
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 17);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            rememberedValue2 = new SwitchSupplier(0, controller, ProfileController.class, "beginUnbind", "beginUnbind()V", 0, 0, 18);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // The unbind dialog shows the name and serial. Its confirm
                                        // action calls beginUnbind through a supplier built from
                                        // that method name, and the button is enabled only when
                                        // `canUnbind` is true.
                                        DeviceDialogComposablesKt.deviceDialog("unbind", currentName, serial, null, canUnbind, onClose, (Function0) rememberedValue2, null, composer, 6, 136);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 16:
                                    {
                                        composer.startGroup(-728480545);
                                        if (device != null) {
                                            name = device.name;
                                            result = name;
                                        }
                                        String currentName = result == null ? "" : name;
                                        String serial;
                                        if (device == null || (serial = device.target.hexId()) == null) {
                                            serial = "\u672a\u77e5";
                                        }
                                        // The in-progress unbind dialog shows the name and serial
                                        // but takes no callbacks, so it offers no way out until
                                        // the modal changes.
                                        DeviceDialogComposablesKt.deviceDialog("unbinding", currentName, serial, null, false, null, null, null, composer, 6, 248);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 17:
                                    {
                                        composer.startGroup(-728475271);
                                        // Retry is enabled only when the flow is not busy.
                                        boolean idle = !busy;
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 19);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            rememberedValue2 = new SwitchSupplier(0, controller, ProfileController.class, "beginUnbind", "beginUnbind()V", 0, 0, 20);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        Function0 onRetry = (Function0) rememberedValue2;
                                        boolean changedController3 = composer.changedInstance(controller);
                                        Object rememberedValue3 = composer.nextSlot();
                                        if (changedController3 || rememberedValue3 == empty) {
                                            rememberedValue3 = new SwitchSupplier(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 21);
                                            composer.updateSlot(rememberedValue3);
                                        }
                                        // The failure dialog's retry runs beginUnbind again. Both
                                        // close callbacks are built from closeModal with different
                                        // trailing ints, so each keeps its own slot.
                                        DeviceDialogComposablesKt.deviceDialog("unbind-failure", null, null, null, idle, onClose, onRetry, (Function0) rememberedValue3, composer, 6, 14);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 18:
                                    {
                                        composer.startGroup(-728468257);
                                        if (device != null) {
                                            name = device.name;
                                            result = name;
                                        }
                                        String currentName = result == null ? "" : name;
                                        String serial;
                                        if (device == null || (serial = device.target.hexId()) == null) {
                                            serial = "\u672a\u77e5";
                                        }
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "cancelReconnect", "cancelReconnect()V", 0, 0,
                                                    22);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        // The reconnect progress dialog shows the device and
                                        // serial. Its only action is built from cancelReconnect,
                                        // and it passes no phase or progress value.
                                        ParamsFactory.progressDialog("reconnect", currentName, serial, null, null, null, (Function0) rememberedValue, null, false, false,
                                                composer, 6, 952);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 19:
                                    {
                                        composer.startGroup(-1107457990);
                                        // Sync progress is looked up by the flow's target. With no
                                        // entry for that target, nothing is drawn for this modal
                                        // beyond an empty group.
                                        DemoSyncState syncProgress = (DemoSyncState) sync.get(state.target);
                                        if (syncProgress == null) {
                                            composer.startGroup(-1107457991);
                                            composer.endGroup(false);
                                        } else {
                                            composer.startGroup(-1107457990);
                                            DemoSyncPhase phase = syncProgress.phase;
                                            Double progress = syncProgress.progress;
                                            boolean changedController = composer.changedInstance(controller);
                                            Object rememberedValue = composer.nextSlot();
                                            if (changedController || rememberedValue == empty) {
                                                SwitchSupplier switchAction = new SwitchSupplier(0, controller, ProfileController.class, "returnFromSync", "returnFromSync()V",
                                                        0, 0, 23);
                                                composer.updateSlot(switchAction);
                                                rememberedValue = switchAction;
                                            }
                                            // Shows the sync phase and the nullable progress
                                            // value, with a return action built from
                                            // returnFromSync.
                                            ParamsFactory.progressDialog("sync", null, null, phase, null, progress, (Function0) rememberedValue, null, false, false,
                                                    composer, 6, 918);
                                            composer.endGroup(false);
                                        }
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 20:
                                    composer.startGroup(-728449006);
                                    // The detail modal reads everything it needs from the state
                                    // and controller, so this case caches nothing.
                                    ComposeLayout.detailModal(state, controller, composer, 0);
                                    composer.endGroup(false);
                                    break;
                                case 21:
                                    {
                                        composer.startGroup(-728441984);
                                        // The avatar editor shows the surface's current avatar and
                                        // saving flag. Its transform callback depends only on the
                                        // avatar source, while the save and third actions also
                                        // capture the controller, tagged 1 and 2.
                                        wt1 avatar = demoSurfaceState.avatar;
                                        boolean saving = state.avatarSaving;
                                        boolean changedSource = composer.changedInstance(avatarSource);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedSource || rememberedValue == empty) {
                                            rememberedValue = new InfoAction(avatarSource, 0);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function1 onTransform = (Function1) rememberedValue;
                                        boolean changedInputs = composer.changedInstance(avatarSource) | composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedInputs || rememberedValue2 == empty) {
                                            rememberedValue2 = new DemoAvatarAction(avatarSource, controller, 1);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        Function0 onSave = (Function0) rememberedValue2;
                                        boolean changedInputs2 = composer.changedInstance(avatarSource) | composer.changedInstance(controller);
                                        Object rememberedValue3 = composer.nextSlot();
                                        if (changedInputs2 || rememberedValue3 == empty) {
                                            rememberedValue3 = new DemoAvatarAction(avatarSource, controller, 2);
                                            composer.updateSlot(rememberedValue3);
                                        }
                                        ComposeHelpersKt.avatarEditor(avatar, saving, onTransform, onSave, mutableState, (Function0) rememberedValue3, composer, 0);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 22:
                                    {
                                        composer.startGroup(-728435674);
                                        boolean changedInputs = composer.changedInstance(avatarSource) | composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedInputs || rememberedValue == empty) {
                                            rememberedValue = new DemoAvatarAction(avatarSource, controller, 3);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        // The "read" dialog uses an avatar action tagged 3 and the
                                        // Function0 from `callback` passed through unchanged.
                                        ComposeHelpersKt.avatarDialog("read", (Function0) rememberedValue, mutableState, composer, 6);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 23:
                                    {
                                        composer.startGroup(-728432149);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new SwitchSupplier(0, controller, ProfileController.class, "adjustAvatar", "adjustAvatar()V", 0, 0, 26);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onAdjust = (Function0) rememberedValue;
                                        boolean changedInputs = composer.changedInstance(avatarSource) | composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedInputs || rememberedValue2 == empty) {
                                            rememberedValue2 = new DemoAvatarAction(avatarSource, controller, 4);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // The "save" dialog's first action calls adjustAvatar
                                        // through the controller, and its second is an avatar
                                        // action tagged 4.
                                        ComposeHelpersKt.avatarDialog("save", onAdjust, (Function0) rememberedValue2, composer, 6);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 24:
                                    {
                                        composer.startGroup(-728428340);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ProfileActionInvoker(controller, 2);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onKeep = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            SwitchSupplier switchAction = new SwitchSupplier(0, controller, ProfileController.class, "restoreAvatar", "restoreAvatar()V", 0, 0,
                                                    27);
                                            composer.updateSlot(switchAction);
                                            rememberedValue2 = switchAction;
                                        }
                                        // The "restore" dialog offers keep, an invoker tagged 2,
                                        // and a restore action built from restoreAvatar.
                                        ComposeHelpersKt.avatarDialog("restore", onKeep, (Function0) rememberedValue2, composer, 6);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 25:
                                    {
                                        composer.startGroup(-1106173257);
                                        // No media edit in progress means nothing is drawn;
                                        // otherwise the `isVideo` flag chooses between the video
                                        // editor and the image editor, each in its own group.
                                        DemoState mediaEdit = state.mediaEdit;
                                        if (mediaEdit == null) {
                                            composer.startGroup(-1106173258);
                                            composer.endGroup(false);
                                        } else {
                                            composer.startGroup(-1106173257);
                                            if (mediaEdit.isVideo) {
                                                composer.startGroup(-1893168426);
                                                ProductVideoState video = demoSurfaceState.video;
                                                // The scrubber source comes from the image request
                                                // state on every pass rather than being cached.
                                                VideoScrubber source = mediaPicker.source;
                                                boolean changedPicker = composer.changedInstance(mediaPicker);
                                                Object rememberedValue = composer.nextSlot();
                                                if (changedPicker || rememberedValue == empty) {
                                                    rememberedValue = new StateSetterLambda(mediaPicker, 0);
                                                    composer.updateSlot(rememberedValue);
                                                }
                                                Function1 onChange = (Function1) rememberedValue;
                                                boolean changedPicker2 = composer.changedInstance(mediaPicker);
                                                Object rememberedValue2 = composer.nextSlot();
                                                if (changedPicker2 || rememberedValue2 == empty) {
                                                    rememberedValue2 = new StateDismissAction(mediaPicker, 0);
                                                    composer.updateSlot(rememberedValue2);
                                                }
                                                Function2 onTrim = (Function2) rememberedValue2;
                                                boolean changedInputs = composer.changedInstance(mediaPicker) | composer.changedInstance(controller);
                                                Object rememberedValue3 = composer.nextSlot();
                                                if (changedInputs || rememberedValue3 == empty) {
                                                    rememberedValue3 = new PageAction(mediaPicker, controller, 1);
                                                    composer.updateSlot(rememberedValue3);
                                                }
                                                Function0 onCancel = (Function0) rememberedValue3;
                                                // The preparer is the only handler that also
                                                // captures the Android Context. It is rebuilt when
                                                // the picker, the controller or the context changes.
                                                boolean changedInputs2 = composer.changedInstance(mediaPicker) | composer.changedInstance(controller) | composer.changedInstance(context);
                                                Object rememberedValue4 = composer.nextSlot();
                                                if (changedInputs2 || rememberedValue4 == empty) {
                                                    rememberedValue4 = new MediaPreparer(mediaPicker, controller, context);
                                                    composer.updateSlot(rememberedValue4);
                                                }
                                                // The video editor gets the edit, video state,
                                                // scrubber, change and trim callbacks, cancel, the
                                                // Function0 from `extras`, the cached preparer, and
                                                // the controller itself.
                                                BitstreamUtil.videoEditor(mediaEdit, video, source, onChange, onTrim, onCancel, coroutineScope, (Function0) rememberedValue4, controller, composer, 0);
                                                composer.endGroup(false);
                                            } else {
                                                composer.startGroup(-1893159050);
                                                wt1 media = demoSurfaceState.media;
                                                boolean changedPicker = composer.changedInstance(mediaPicker);
                                                Object rememberedValue = composer.nextSlot();
                                                if (changedPicker || rememberedValue == empty) {
                                                    // The image path uses the same setter type as the
                                                    // video path but with tag 1, and its own page
                                                    // actions tagged 2 and 3.
                                                    rememberedValue = new StateSetterLambda(mediaPicker, 1);
                                                    composer.updateSlot(rememberedValue);
                                                }
                                                Function1 onChange = (Function1) rememberedValue;
                                                boolean changedInputs = composer.changedInstance(mediaPicker) | composer.changedInstance(controller);
                                                Object rememberedValue2 = composer.nextSlot();
                                                if (changedInputs || rememberedValue2 == empty) {
                                                    rememberedValue2 = new PageAction(mediaPicker, controller, 2);
                                                    composer.updateSlot(rememberedValue2);
                                                }
                                                Function0 onCancel = (Function0) rememberedValue2;
                                                boolean changedInputs2 = composer.changedInstance(mediaPicker) | composer.changedInstance(controller);
                                                Object rememberedValue3 = composer.nextSlot();
                                                if (changedInputs2 || rememberedValue3 == empty) {
                                                    rememberedValue3 = new PageAction(mediaPicker, controller, 3);
                                                    composer.updateSlot(rememberedValue3);
                                                }
                                                // The image editor gets the edit, current media,
                                                // change and cancel callbacks, the Function0 from
                                                // `context`, the confirm action, and the controller.
                                                ProductUi.imageEditor(mediaEdit, media, onChange, onCancel, mutableState2, (Function0) rememberedValue3, controller, composer, 0);
                                                composer.endGroup(false);
                                            }
                                            composer.endGroup(false);
                                        }
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 26:
                                    {
                                        composer.startGroup(-728388060);
                                        // All firmware progress values are read from the state
                                        // each pass. The target version shown is the fixed
                                        // "1.0.5", matching the firmware prompt's latest version.
                                        double firmwareProgress = state.firmwareProgress;
                                        boolean firmwareComplete = state.firmwareComplete;
                                        Instant firmwarePreparationStartedAt = state.firmwarePreparationStartedAt;
                                        boolean firmwarePreparing = state.firmwarePreparing;
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            ModalActionTask task = new ModalActionTask(0, controller, ProfileController.class, "finishFirmware", "finishFirmware()V", 0,
                                                    0, 3);
                                            composer.updateSlot(task);
                                            rememberedValue = task;
                                        }
                                        // The finish action is built from finishFirmware, and it
                                        // is the only callback this dialog gets.
                                        ProductUtils.firmwareProgress(firmwareProgress, firmwareComplete, "1.0.5", firmwarePreparationStartedAt, firmwarePreparing, (Function0) rememberedValue, composer, 384);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 27:
                                    {
                                        composer.startGroup(-728379647);
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ModalActionTask(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 4);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        boolean changedController2 = composer.changedInstance(controller);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedController2 || rememberedValue2 == empty) {
                                            ModalActionTask task = new ModalActionTask(0, controller, ProfileController.class, "reconnectAfterFirmwareFailure",
                                                    "reconnectAfterFirmwareFailure()V", 0, 0, 5);
                                            composer.updateSlot(task);
                                            rememberedValue2 = task;
                                        }
                                        // The failure dialog offers a close action and a reconnect
                                        // action built from reconnectAfterFirmwareFailure.
                                        ProductUtils.firmwareFailure(onClose, (Function0) rememberedValue2, composer, 0);
                                        composer.endGroup(false);
                                        break;
                                    }
                                case 28:
                                    {
                                        composer.startGroup(-728371198);
                                        // Reads three strings from the JSON bundle; a missing key
                                        // throws JSONException.
                                        String description = resourceBundle.getString("demo.external.description");
                                        String card = resourceBundle.getString("demo.external.card");
                                        String next = resourceBundle.getString("demo.external.next");
                                        boolean changedController = composer.changedInstance(controller);
                                        Object rememberedValue = composer.nextSlot();
                                        if (changedController || rememberedValue == empty) {
                                            rememberedValue = new ModalActionTask(0, controller, ProfileController.class, "closeModal", "closeModal()V", 0, 0, 6);
                                            composer.updateSlot(rememberedValue);
                                        }
                                        Function0 onClose = (Function0) rememberedValue;
                                        // The continue action captures the controller and the
                                        // launcher from `info`, and is rebuilt when either reports
                                        // a change.
                                        boolean changedInputs = composer.changedInstance(controller) | composer.changedObject(launcher);
                                        Object rememberedValue2 = composer.nextSlot();
                                        if (changedInputs || rememberedValue2 == empty) {
                                            rememberedValue2 = new TrialAction(controller, launcher, 1);
                                            composer.updateSlot(rememberedValue2);
                                        }
                                        // Combines a fixed title and two fixed button labels with
                                        // the three bundle strings. The close and continue
                                        // callbacks are cached above.
                                        DialogUi.showDialog("\u8bf7\u9000\u51fa\u4f53\u9a8c\u540e\u7ee7\u7eed", description, card,
                                                next, "\u9000\u51fa\u4f53\u9a8c", "\u7ee7\u7eed\u4f53\u9a8c", false,
                                                false, onClose, (Function0) rememberedValue2, composer, 221190, 192);
                                        composer.endGroup(false);
                                        break;
                                    }
                                default:
                                    composer.startGroup(-728362808);
                                    composer.endGroup(false);
                                    // Covers a null modal and any ordinal without a case. The
                                    // modal is reported through String.valueOf, so a null modal is
                                    // reported as the text "null".
                                    SpacingAlignment.reportUnmapped(String.valueOf(state.getActiveModal()), "Unmapped demo surface: ");
                                    // Returns before `result` is set to Unit, so the caller
                                    // receives the null that `result` still holds. The outer group
                                    // closed at the end of the switch is not reached on this path.
                                    return result;
                            }
                            // Closes the group opened before the switch, for every case that ends
                            // with break.
                            composer.endGroup();
                        }
                        // Both the error path and every case that breaks reach this, so they all
                        // return Unit.INSTANCE.
                        result = Unit.INSTANCE;
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the demo modal surface (kind 1), storing each argument in the field that the modal
     * branch casts back. The field order differs from the help constructor, so the two cannot be
     * swapped without also changing the matching casts.
     */
    public DemoSurface(JSONObject jSONObject, ProfileController profileController, ActionBinding modifierBinding, Function2 function2, CacheEvictor doubleClickState, Function0 mutableState, ImageRequestState legalLinkHandler, Function0 mutableState2, Function0 coroutineScope, Function0 launcher, Context context) {
        // Marks the object for the modal branch; any value other than 0 would do, and 1 is the one
        // used.
        this.kind = 1;
        this.content = jSONObject;
        this.controller = profileController;
        this.state = modifierBinding;
        this.modifier = function2;
        this.actions = doubleClickState;
        this.callback = mutableState;
        this.navigator = legalLinkHandler;
        this.context = mutableState2;
        this.extras = coroutineScope;
        this.info = launcher;
        this.footer = context;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T erases to Throwable, this cast does nothing at run time and the original
        // object is thrown unchanged. The RuntimeException return type only lets callers write
        // `throw rethrow(t)`; the method itself never returns normally.
        throw (T) thrown;
    }
}
