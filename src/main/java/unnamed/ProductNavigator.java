package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import org.json.JSONObject;

/** The app's screen navigation composables, under the merged class name their callers use. */
public final class ProductNavigator {
    private ProductNavigator() {
    }

    /**
     * The session's screen (the restart of ContentLambda5's kind 8): the add flow's page while a
     * setup stage runs, else the destination on top of the navigation stack (the help centre's
     * pages, or the device list). callback opens a destination.
     */
    public static void render(Session session, RenderScope scope, Function1 callback, Composer composer, int changed) {
        UiState state = (UiState) FlowStates.collect(session.getState(), composer).getValue();
        // The saved devices, once the store is read.
        List<SavedDevice> loaded = ((DevicesState) FlowStates.collect(session.avatarManager.getRepository().state, composer).getValue()).devices;
        List<SavedDevice> devices = loaded != null ? loaded : java.util.Collections.emptyList();
        DeviceBase destination = state.nav.current();
        // The home cards' bounds, the device menu's anchor and the media picker's request, kept
        // across the screens.
        Object held = composer.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = new Object[] {new java.util.HashMap(), MutableState2.mutableStateOf(FilterPredicate.EMPTY), MutableState2.mutableStateOf(null)};
            composer.updateRememberedValue(held);
        }
        Object[] kept = (Object[]) held;
        String addPage = state.stage == null ? null : addFlowPage(state.stage);
        // The product demo, while it is open, shows over the session's screens.
        Layout2 demo = ((com.pethesya.link.MainActivity) composer.consume(AndroidLocals.context)).viewModel(Layout2.class);
        boolean demoShown = (Boolean) FlowStates.collect(demo.visible, composer).getValue();
        if (demoShown) {
            composer.startReplaceGroup(6);
            demo(demo, composer);
            composer.endReplaceGroup();
        } else if (addPage != null) {
            composer.startReplaceGroup(1);
            // The page's back cancels the connection (ActionCallback2 7, cancelConnection).
            Function0 onBack = new ActionCallback2(session, 7);
            // The success page's button ends the flow (ActionCallback2's closeModal); the others scan again (ModalActionTask 17).
            Function0 onAction = state.stage == DeviceSetupState.Added ? new ActionCallback2(session, 0) : new ModalActionTask(session, 17);
            if (state.stage == DeviceSetupState.Candidates) {
                // The scan's candidates: a card picks one (the view model's reference kind 12), the
                // add button adds it (ActionCallback2's confirmAdd).
                composer.startReplaceGroup(5);
                List<ProductCandidateItem> items = new java.util.ArrayList<>();
                for (NearbyDevice nearby : state.choices) {
                    String shortId = nearby.advertisement.shortID;
                    items.add(new ProductCandidateItem(nearby.address, "L1-" + shortId, shortId));
                }
                UiHelpers.CandidateDialog(items, state.inputModel == null ? null : state.inputModel.address,
                        new ViewModelFunctionReference(session, 12), onBack, new ActionCallback2(session, 12), null, composer, 0, 0x20);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(6);
                // The adding and success pages name the device: the candidate picked, then the saved record.
                String name = null;
                String shortId = null;
                if (state.stage == DeviceSetupState.Added && state.device != null) {
                    name = state.device.getDisplayName();
                    shortId = state.device.owner.ownerKey();
                } else if (state.inputModel != null) {
                    shortId = state.inputModel.advertisement.shortID;
                    name = "L1-" + shortId;
                }
                UiHelpers.AddFlowPage(addPage, name, shortId, onBack, onAction, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else if (destination instanceof HelpDestination || destination instanceof ArticleId || destination.equals(new ScopeSpec(ResourceKey.Help))) {
            composer.startReplaceGroup(2);
            boolean index = destination.equals(new ScopeSpec(ResourceKey.Help));
            String title = index ? "\u5e2e\u52a9" : destination instanceof HelpDestination ? ((HelpDestination) destination).page.label : HelpSection.FAQ.label;
            ScreenScaffold.page(title, index ? null : back(session), null, 0f, null, null, false, false, 0f, index ? tabs(callback) : null, (c, f) -> {
                help(session, state.nav, demo, callback, (Composer) c);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.endReplaceGroup();
        } else if (destination instanceof Device && session.getCurrentConnection() != null) {
            composer.startReplaceGroup(5);
            SavedDevice device = session.getCurrentConnection();
            boolean content = state.stage == DeviceSetupState.Content || state.stage == DeviceSetupState.Delete || state.stage == DeviceSetupState.DeleteFailure;
            composer.startReplaceGroup(content ? 8 : 9);
            if (content) {
                contentPage(session, device, state.contentError, composer);
            } else {
                ScreenScaffold.page(device.getDisplayName(), back(session), null, 0f, null, null, false, false, 0f, null, (c, f) -> {
                    screens(session, kept, (Composer) c).invoke(destination, c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
            }
            composer.endReplaceGroup();
            devicePage(session, state, kept, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(4);
            ScreenScaffold.page("\u6211\u7684\u8bbe\u5907", null, null, 0f, null, null, false, false, 0f, tabs(callback), (c, f) -> {
                screens(session, kept, (Composer) c).invoke(new ScopeSpec(ResourceKey.Devices), c, 0);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            devicePage(session, state, kept, composer);
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(demoShown ? 11 : 10);
        if (!demoShown) {
            sessionReports(session, state, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * What the session reports over its screens: a failure (the Error stage: the dialog copy's
     * error title and card over the message, its back the session's onRetry, ModalActionTask 13)
     * and its short message while it is set.
     */
    private static void sessionReports(Session session, UiState state, Composer composer) {
        composer.startReplaceGroup(state.stage == DeviceSetupState.Error ? 1 : 2);
        if (state.stage == DeviceSetupState.Error) {
            Function0 back = new ModalActionTask(session, 13);
            DialogUi.showDialog(DialogUi.copy(composer, "error.title"), state.errorMessage, DialogUi.copy(composer, "error.card"), null, "\u8fd4\u56de", null, true,
                    false, back, back, composer, 0, 0);
        }
        composer.endReplaceGroup();
        String message = state.transientMessage;
        composer.startReplaceGroup(message != null ? 3 : 4);
        if (message != null) {
            ComposeHelpersKt.constrainedBox(Modifiers.padding(Modifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), 24.0f), Alignments.BottomCenter,
                    ComposeHelpersKt.composableLambda(5, (kotlin.jvm.functions.Function3) (box, c, f) -> {
                        entry(message, "session-message", () -> Unit.INSTANCE, (Composer) c);
                        return Unit.INSTANCE;
                    }, composer), composer, 6, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The first commit's screens over the session's states (ProductScreenContent's screen branch):
     * the home list for the device section, a device's page for a Device destination. The saved
     * devices, their connections and the session's state are read here; the placed cards' bounds,
     * the menu's anchor and the picker's request are kept across compositions.
     */
    private static ProductScreenContent screens(Session session, Object[] kept, Composer composer) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        MutableState2 devices = FlowStates.collect(session.avatarManager.getRepository().state, composer);
        MutableState2 entries = FlowStates.collect(session.avatarManager.getStates(), composer);
        MutableState2 state = FlowStates.collect(session.getState(), composer);
        return new ProductScreenContent(session, (java.util.Map) kept[0], devices, environment, entries, state, (MutableState2) kept[1], (MutableState2) kept[2]);
    }

    /** Whether the content list's area is too short for its rows at their full height. */
    static boolean isEmptyContent(float height, float density, org.json.JSONObject tokens) {
        return height < tokens.optDouble("minimumHeight", 0);
    }

    /**
     * A saved device's avatar, null for the default: the runtime reads it on IO (FetchCoroutine kind 8
     * over ProductRuntime.readAvatar, which drops a read whose record moved to another avatar), again
     * for each avatar the record keeps.
     */
    static ImageResource resolveImage(SavedDevice device, ProductRuntime runtime, Composer composer) {
        return (ImageResource) StateFactories.produceState(null, device.avatarIdentity, device.localRecordId, new FetchCoroutine(runtime, device, null, 8),
                composer, 0).getValue();
    }

    /**
     * The dialogs of the device screens, by the session's stage: the rename dialog, the power
     * dialog (the first commit's power-off dialog while the device is on; the soft-off copy with
     * its power-on action while it is off), the information dialog, the firmware card, the unbind dialog and its failure, the content
     * entry's delete confirmation, and the home card's menu at the card's bounds (kept[1]).
     */
    private static void devicePage(Session session, UiState state, Object[] kept, Composer composer) {
        SavedDevice device = session.getCurrentConnection();
        DeviceSetupState stage = device == null ? null : state.stage;
        Function0 close = new ActionCallback2(session, 0);
        composer.startReplaceGroup(stage == null ? 7 : 8 + stage.ordinal());
        if (stage == DeviceSetupState.Rename) {
            // The name being typed, from the device's own name while the dialog is open.
            Object held = composer.rememberedValue();
            if (held == ComposerConstants.EMPTY) {
                held = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(device.nickname != null ? device.nickname : "",
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(held);
            }
            androidx.compose.runtime.MutableState<String> name = (androidx.compose.runtime.MutableState<String>) held;
            DeviceDialogComposablesKt.RenameDialog(name.getValue(), device.getDisplayName(), !state.busy, text -> {
                name.setValue((String) text);
                return Unit.INSTANCE;
            }, back(session), () -> {
                session.renameDevice(name.getValue());
                return Unit.INSTANCE;
            }, composer, 0);
        } else if (stage == DeviceSetupState.Power) {
            ProductConnectedState facts = session.getCurrentPairing();
            if (facts != null && facts.configuration != null && facts.configuration.power == 2) {
                org.json.JSONObject softOff = ((NativeProductEnvironment) composer.consume(ProductUi.environmentLocal)).tokens
                        .document("management-dialogs").optJSONObject("pages").optJSONObject("soft-off");
                Dialogs.confirm(JsonNodes.childByName(softOff, "\u5173\u673a\u72b6\u6001 / \u6807\u9898").optString("text"),
                        JsonNodes.childByName(softOff, "\u5173\u673a\u72b6\u6001 / \u8865\u5145\u8bf4\u660e").optString("text"), null, null,
                        "\u5f00\u673a", "\u53d6\u6d88", false, false, close, () -> {
                            session.setPower(true);
                            return Unit.INSTANCE;
                        }, composer, 0, 0);
            } else {
                // A destructive dialog's first button (cancel) runs its action, its confirm the next
                // callback, as the demo's dialogs pass them.
                DeviceDialogComposablesKt.ManagementDialog("power-off", null, null, null, !state.busy, close, () -> {
                    session.setPower(false);
                    return Unit.INSTANCE;
                }, null, composer, 0, 142);
            }
        } else if (stage == DeviceSetupState.Firmware) {
            // The firmware card (FirmwareUpdateCard) over the version the device reports; the app holds no newer image for a
            // live device, so the card offers none.
            NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
            ProductConnectedState facts = session.getCurrentPairing();
            String current = facts != null && facts.hasContext() ? firmwareVersion(facts.getContext().owner.firmware) : "-";
            org.json.JSONObject copy = environment.tokens.document("dialog-copy").optJSONObject("strings");
            FirmwareUpdateCard card = new FirmwareUpdateCard(environment.tokens.document("firmware-presentation").optJSONObject("card"), false, environment,
                    copy, current, null, copy, current, false);
            DialogOps.modalDialog("\u56fa\u4ef6\u66f4\u65b0", close, null, 0f, null, null, false, false, 0f, null,
                    ComposeHelpersKt.composableLambda(3, card, composer), composer, 0, 12);
        } else if (stage == DeviceSetupState.Information) {
            // The information dialog (ManagementDialog's info kind): model, serial, id, hardware and firmware as the device reports them.
            ProductConnectedState facts = session.getCurrentPairing();
            ApiResponse owner = facts != null && facts.hasContext() ? facts.getContext().owner : null;
            String unknown = "\u672a\u77e5";
            List<String> details = java.util.Arrays.asList("L1", owner != null && owner.serial != null ? owner.serial : unknown, owner != null ? owner.id : unknown,
                    owner != null ? String.valueOf(owner.hardware) : unknown, owner != null ? firmwareVersion(owner.firmware) : unknown);
            DeviceDialogComposablesKt.deviceDialog("info", null, null, details, false, close, null, null, composer, 6, 214);
        } else if (stage == DeviceSetupState.Menu) {
            // The home card's menu (the first commit's MenuLayout) below the card, over a scrim that closes it: rename,
            // information and unbind, its entries and divider the device-menu page of management-dialogs.
            NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
            org.json.JSONObject menu = environment.tokens.document("management-dialogs").optJSONObject("pages").optJSONObject("device-menu");
            org.json.JSONArray children = menu.optJSONArray("children");
            List<Object> items = java.util.Arrays.asList(children.optJSONObject(0), children.optJSONObject(1), children.optJSONObject(3));
            Object held = composer.rememberedValue();
            if (held == ComposerConstants.EMPTY) {
                held = MutableState2.mutableStateOf(new DurationWrapper(0L));
                composer.updateRememberedValue(held);
            }
            MenuLayout layout = new MenuLayout(menu, (Density) composer.consume(UiLocals.density), (FilterPredicate) ((MutableState2) kept[1]).getValue(),
                    environment, true, close, null, items, (ActionBinding) held, !state.busy, () -> {
                        session.updateState(DeviceSetupState.Rename, device);
                        return Unit.INSTANCE;
                    }, () -> {
                        session.updateState(DeviceSetupState.Information, device);
                        return Unit.INSTANCE;
                    }, () -> {
                        session.updateState(DeviceSetupState.Unbind, device);
                        return Unit.INSTANCE;
                    }, children.optJSONObject(2));
            ComposeHelpersKt.constrainedBox(SizeMods.fillAll, null, ComposeHelpersKt.composableLambda(4, layout, composer), composer, 0, 2);
        } else if (stage == DeviceSetupState.Unbind || stage == DeviceSetupState.Unbinding) {
            DeviceDialogComposablesKt.ManagementDialog("unbind", null, null, null, !state.busy, close, new ActionCallback2(session, 2), null, composer, 0, 142);
        } else if (stage == DeviceSetupState.UnbindFailure) {
            DeviceDialogComposablesKt.ManagementDialog("unbind-failure", null, null, null, true, close, close, close, composer, 0, 14);
        } else if (stage == DeviceSetupState.RenameFailure) {
            // Its first button renames again (ActionRunnable 9), its second closes (ModalActionTask 15).
            Function0 cancel = new ModalActionTask(session, 15);
            DeviceDialogComposablesKt.ManagementDialog("rename-failure", null, null, null, true, cancel, new ActionRunnable(session, 9), cancel, composer, 0, 14);
        } else if (stage == DeviceSetupState.DeleteFailure) {
            // The content page's failure (ActionCallback2 11 moves its message here); it closes by ModalActionTask 16.
            Function0 cancel = new ModalActionTask(session, 16);
            DialogUi.showDialog(DialogUi.copy(composer, "error.title"), state.errorMessage, DialogUi.copy(composer, "error.card"), null, "\u8fd4\u56de", null, true,
                    false, cancel, cancel, composer, 0, 0);
        } else if (stage == DeviceSetupState.Reconnect || stage == DeviceSetupState.Interrupted) {
            // The connection dialog of a reconnect while it tries (its cancel ActionCallback2 7,
            // cancelConnection) and once it was interrupted (ModalActionTask 21); its action back to
            // the device list is ModalActionTask 20.
            Function0 cancel = stage == DeviceSetupState.Reconnect ? new ActionCallback2(session, 7) : new ModalActionTask(session, 21);
            ComposerUtil.connectionDialog("reconnect", device.getDisplayName(), device.owner.serial, null, null, null, cancel, new ModalActionTask(session, 20),
                    false, false, composer, 0, 0x318);
        } else if (stage == DeviceSetupState.Recovery) {
            // A pairing that failed: the connection again (ModalActionTask 22, the repair), or closed (23).
            String reason = state.recoveryDetails != null ? new DeviceConnectException(state.recoveryDetails.getReason(), null).getUserMessage() : null;
            DialogUi.showDialog(DialogUi.copy(composer, "error.title"), reason, null, null, DialogUi.copy(composer, "recovery.action"), "\u53d6\u6d88", true,
                    false, new ModalActionTask(session, 23), new ModalActionTask(session, 22), composer, 0, 0);
        } else if (stage == DeviceSetupState.Repairing || stage == DeviceSetupState.Rebinding) {
            // The repair or the new binding under way: the connection dialog in its recovery copy, or the rebinding page.
            boolean repairing = stage == DeviceSetupState.Repairing;
            ComposerUtil.connectionDialog(repairing ? "reconnect" : "rebinding", device.getDisplayName(), repairing ? device.owner.serial : device.owner.id, null, null,
                    null, null, null, false, repairing, composer, 0, 0xF8);
        } else if (stage == DeviceSetupState.Delete && state.deleteTarget != null) {
            ProductMediaEntry target = state.deleteTarget;
            Function0 delete = () -> new ViewModelFunctionReference(session, 14).a(target);
            DialogOps.modalDialog("\u5220\u9664 " + CommonUtils.toContentItem(target, device).name, close, "\u53d6\u6d88", 0f, null, null, false, false, 0f,
                    ComposeHelpersKt.composableLambda(1, (kotlin.jvm.functions.Function2) (c, f) ->
                            new ActionButtonsLambda(!state.busy, delete, 3).invoke(SizeMods.fillWidth, c, 0), composer),
                    ComposeHelpersKt.composableLambda(2, (kotlin.jvm.functions.Function2) (c, f) -> Unit.INSTANCE, composer), composer, 0, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The device's content page (the Content stage and its delete): the first commit's header of
     * the list (ContentLambda5 kind 7: the hint and the count) and its reorderable list
     * (ProductScreenContent's list branch in a BoxWithConstraints), whose rows delete an entry
     * (LambdaDispatcher2 kind 22 to the view model's selectDelete) and move it (ReorderFunction).
     */
    private static void contentPage(Session session, SavedDevice device, String contentError, Composer composer) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        // A failure the page reports (the session's contentError) shows as its delete failure (ActionCallback2 11).
        zf3.m((kotlin.jvm.functions.Function2) (scope, continuation) -> new ActionCallback2(session, 11).invoke(), composer, contentError);
        ProductConnectedState facts = session.getCurrentPairing();
        java.util.ArrayList items = new java.util.ArrayList();
        if (facts != null) {
            for (ProductMediaEntry entry : facts.entries) {
                items.add(CommonUtils.toContentItem(entry, device));
            }
        }
        boolean softOff = facts != null && facts.configuration != null && facts.configuration.power == 2;
        boolean editable = facts != null && facts.isStorageReady() && !softOff;
        ProductContentPresentation presentation = new ProductContentPresentation(items, softOff, facts != null && facts.isSynced(), editable,
                editable && items.size() > 1, editable && facts.hasEntryCapacity(), null);
        Object held = composer.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = MutableState2.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        MutableState2 empty = (MutableState2) held;
        zx2 emptyAlpha = () -> (Boolean) empty.getValue() ? 1f : 0f;
        ComposableFunction onMove = (item, from, to) -> {
            for (ProductMediaEntry entry : facts.entries) {
                if (String.valueOf(entry.id).equals(((ProductContentItem) item).key)) {
                    new ReorderFunction(session).invoke(entry.id, to, facts.entries);
                }
            }
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 onDelete = new LambdaDispatcher2(facts, new ViewModelFunctionReference(session, 13), device, 22);
        ScreenScaffold.page("\u64ad\u653e\u5185\u5bb9", new ActionCallback2(session, 0), null, 0f, null, null, false, false, 0f, null, (c, f) -> {
            Layouts.layout((Composer) c, SizeMods.fillAll, Layouts.column(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignStart), (c2, f2) -> {
                Composer inner = (Composer) c2;
                new ContentLambda5(presentation, environment, items, 7).invoke(inner, 0);
                ComposeHelpersKt.SettingsRow(SizeMods.fillAll, null, ComposableLambda2.remember(-1542914233, true,
                        new ProductScreenContent(environment, items, presentation, onMove, emptyAlpha, empty, null, onDelete), inner), inner, 0, 2);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    /** The device's settings as the settings panel shows them, or null while they are outside its ranges. */
    static ProductDeviceSettings settingsOf(ChannelState2 configuration) {
        if (configuration == null) {
            return null;
        }
        try {
            return new ProductDeviceSettings(configuration.mode, configuration.palettes, configuration.colors, configuration.brightness,
                    configuration.screenBrightness, configuration.interval, configuration.getSoftOff() != 0, configuration.rotation);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The product demo (the demo's root content): once asked for and its photos loaded,
     * DemoSetupCoroutine builds it; then its device list with its add entry, and over it the
     * demo's modal as DemoSurface (kind 1) draws it. Back leaves the demo (DismissCallback kind 0).
     */
    private static void demo(Layout2 demo, Composer composer) {
        FontLoader loader = ((NativeProductEnvironment) composer.consume(ProductUi.environmentLocal)).resources;
        // The demo's lifecycle events ("entered", "exiting"); no first-commit line says where they go.
        Function1 tracker = event -> Unit.INSTANCE;
        Effects.launchedEffect(new Object[] {demo.requested.getValue(), demo.photos.getValue()},
                new DemoSetupCoroutine(true, demo, loader, tracker, demo.requested, demo.photos, null), composer);
        ProfileController controller = (ProfileController) FlowStates.collect(demo.controllerState, composer).getValue();
        if (controller == null) {
            return;
        }
        ProductDemoFlowState state = (ProductDemoFlowState) FlowStates.collect(controller.stateFlow, composer).getValue();
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
        DemoHolders holders = (DemoHolders) remember(composer, () -> new DemoHolders(controller, context));
        if (holders.controller != controller) {
            // A demo built anew (after leaving it) gets its own pickers and fields.
            holders = new DemoHolders(controller, context);
            composer.updateRememberedValue(holders);
        }
        DemoHolders held = holders;
        // The demo's timed steps run only while its screen is resumed (DemoPlaybackWatcher kind 0).
        Effects.disposableEffect(new Object[] {context, controller}, new DispatchLambda(23, context, controller), composer);
        // The add flow's stages show as pages of their own, as the app's add flow does.
        DemoModal modal = state.getActiveModal();
        boolean adding = modal == DemoModal.Scanning || modal == DemoModal.Candidates || modal == DemoModal.Adding || modal == DemoModal.Added
                || modal == DemoModal.AddFailure;
        composer.startReplaceGroup(adding ? 10 : 11);
        if (!adding) {
            demoPage(demo, controller, state, tracker, held, composer);
        }
        composer.endReplaceGroup();
        JSONObject copy;
        try {
            copy = loader.getSection("dialog-copy").getJSONObject("strings");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        // The surface is drawn while there is something to show: an error, or a modal.
        composer.startReplaceGroup(state.error != null || state.getActiveModal() != null ? 8 : 9);
        if (state.error == null && state.getActiveModal() == null) {
            composer.endReplaceGroup();
            return;
        }
        DemoSurface surface = new DemoSurface(copy, controller, held.name, held.pending, held.avatar, held.pickAvatar, held.media, held.pickImage,
                held.pickVideo, new DismissCallback(demo, tracker, 1), context);
        surface.invoke(new DemoSurfaceState(state, (FilterPredicate) held.origin.getValue(), held.avatar.bitmap, held.media.bitmapState, null), composer, 0);
        composer.endReplaceGroup();
    }

    /**
     * The demo's own page: a device's page while the demo's navigation shows one (its tabs and the
     * tab's panel, StatusPanelLambda), else its device list with its add entry; and its passing message.
     */
    private static void demoPage(Layout2 demo, ProfileController controller, ProductDemoFlowState state, Function1 tracker, DemoHolders held, Composer composer) {
        DeviceBase destination = state.navigation.current();
        DeviceRecord shown = null;
        if (destination instanceof Device) {
            for (DeviceRecord device : state.snapshot.devices) {
                if (Long.toUnsignedString(device.target.ordinal).equals(((Device) destination).deviceId)) {
                    shown = device;
                }
            }
        }
        boolean help = destination instanceof HelpDestination || destination instanceof ArticleId || destination.equals(new ScopeSpec(ResourceKey.Help));
        composer.startReplaceGroup(shown != null ? 12 : help ? 14 : 13);
        if (help) {
            // The demo's help: the help centre's pages over the demo's navigation, their actions
            // through the demo's help reference; a page's back goes to the page under it.
            boolean index = destination.equals(new ScopeSpec(ResourceKey.Help));
            String title = index ? "\u5e2e\u52a9" : destination instanceof HelpDestination ? ((HelpDestination) destination).page.label : HelpSection.FAQ.label;
            Function0 back = () -> {
                controller.dispatch(value -> ProductDemoFlowState.copy((ProductDemoFlowState) value, null, ((ProductDemoFlowState) value).navigation.pop(), null, null,
                        null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 0x1FFFFFF & ~0x2));
                return Unit.INSTANCE;
            };
            ScreenScaffold.page(title, index ? new DismissCallback(demo, tracker, 0) : back, null, 0f, null, null, false, false, 0f, index ? demoTabs(controller) : null,
                    (c, f) -> {
                        demoHelp(controller, state.navigation, back, (Composer) c);
                        return Unit.INSTANCE;
                    }, composer, 0, 0);
        } else if (shown != null) {
            DeviceRecord device = shown;
            Tab tab = ((Device) destination).tab;
            Function1 switchTab = new ViewModelFunctionReference(1, controller, ProfileController.class, "selectTab", "selectTab(Lunnamed/Tab;)V", 0, 0, 6);
            // The page's back closes what is open and goes back to the device list.
            ScreenScaffold.page(device.name, new ModalActionTask(7, controller), null, 0f, null, null, false, false, 0f, null, column((inner) -> {
                Layouts.layout(inner, SizeMods.fillWidth, Layouts.row(new SpacedAlignedArrangement(12.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (row, g) -> {
                    for (Tab each : Tab.values()) {
                        entry((each == tab ? "\u2022 " : "") + DialogUi.copy((Composer) row, "demo.tab." + each.name()), "demo-tab-" + each.name().toLowerCase(),
                                () -> switchTab.invoke(each), (Composer) row);
                    }
                    return Unit.INSTANCE;
                });
                new StatusPanelLambda(tab, device.settings, device, state, state.canSelect(device), controller, held.pending, () -> {
                    controller.onContentSelected(device.target);
                    return Unit.INSTANCE;
                }, held.images).invoke(inner, 0);
                if (state.toast != null) {
                    entry(state.toast, "demo-toast", () -> Unit.INSTANCE, inner);
                }
            }), composer, 0, 0);
        } else {
            demoList(demo, controller, state, tracker, held, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * The help centre inside the demo (DemoSurface's help kind in ModalContentFunction, as the app's
     * help is drawn): a page opens in the demo's navigation; the pages' actions go to the demo's
     * help reference (ProductDemoHelpRef, ComposeRunner.help).
     */
    private static void demoHelp(ProfileController controller, CacheRepository stack, Function0 back, Composer composer) {
        com.pethesya.link.MainActivity activity = (com.pethesya.link.MainActivity) composer.consume(AndroidLocals.context);
        Session session = activity.viewModel(Session.class);
        LanguageSelection language = (LanguageSelection) FlowStates.collect(session.getLanguage(), composer).getValue();
        ProductConnectionFacts facts = (ProductConnectionFacts) FlowStates.collect(session.getBluetooth(), composer).getValue();
        Function1 navigate = destination -> {
            controller.onPermission((DeviceBase) destination);
            return Unit.INSTANCE;
        };
        Function1 open = action -> navigate.invoke(action instanceof HelpTopic ? new ArticleId(((HelpTopic) action).id) : new HelpDestination(((OpenPage) action).page));
        ComposableLambda2 other = ComposableLambda2.remember(-1799527212, true, (kotlin.jvm.functions.Function3) (d, c, f) -> Unit.INSTANCE, composer);
        new ModalContentFunction(stack, () -> true, navigate, page -> back.invoke(), language, new ViewModelFunctionReference(session, 8), facts,
                activity.links, null, null, new ProductDemoHelpRef(controller, open, 0), other, activity.viewModel(AppUpdateViewModel.class), null).invoke(composer, 0);
    }

    /** The demo's bottom bar: its device list and its help, in the demo's navigation. */
    private static kotlin.jvm.functions.Function2 demoTabs(ProfileController controller) {
        return column(composer -> {
            entry("\u8bbe\u5907", "demo-nav-devices", () -> {
                controller.onPermission(new ScopeSpec(ResourceKey.Devices));
                return Unit.INSTANCE;
            }, composer);
            entry("\u5e2e\u52a9", "demo-nav-help", () -> {
                controller.onPermission(new ScopeSpec(ResourceKey.Help));
                return Unit.INSTANCE;
            }, composer);
        });
    }

    /**
     * The demo's device list with its add entry, and its passing message: a card for each device
     * (DemoCardRenderer: a tap opens it, its avatar the avatar modal, its more button the device menu
     * at the card's place, its move actions reorder the list).
     */
    private static void demoList(Layout2 demo, ProfileController controller, ProductDemoFlowState state, Function1 tracker, DemoHolders held, Composer composer) {
        ScreenScaffold.page("\u6211\u7684\u8bbe\u5907", new DismissCallback(demo, tracker, 0), null, 0f, null, null, false, false, 0f, demoTabs(controller), column((inner) -> {
            NativeProductEnvironment env = (NativeProductEnvironment) inner.consume(ProductUi.environmentLocal);
            // The avatar's click hands on the record's id (ConditionalCallback kind 0), its menu button the record.
            DemoCardRenderer card = new DemoCardRenderer(id -> {
                for (DeviceRecord device : state.snapshot.devices) {
                    if (device.id.equals(id)) {
                        controller.selectAvatar(device.target);
                    }
                }
                return Unit.INSTANCE;
            }, device -> held.openMenu.invoke(device), (target, bounds) -> held.bounds.put(target, bounds), env, held.images, controller, state);
            // The list is not dragged here, so its cards always take actions.
            oe0 canAct = () -> true;
            java.util.List<DeviceRecord> devices = state.snapshot.devices;
            for (int index = 0; index < devices.size(); index++) {
                inner.startMovableGroup(-1305437520, devices.get(index).target);
                card.render(devices.get(index), index, false, canAct, inner, 0);
                inner.endMovableGroup();
            }
            entry("\u6dfb\u52a0\u8bbe\u5907", "demo-add", () -> {
                controller.startScanning();
                return Unit.INSTANCE;
            }, inner);
            if (state.toast != null) {
                entry(state.toast, "demo-toast", () -> Unit.INSTANCE, inner);
            }
        }), composer, 0, 0);
    }

    /** What the demo's pages keep across passes: the rename field, the pickers' states and their launchers, the pending modal reference. */
    static final class DemoHolders {
        final ProfileController controller;
        final MutableState2 name = MutableState2.mutableStateOf("");
        final CacheEvictor avatar = new CacheEvictor();
        final ImageRequestState media;
        final ProductDemoPendingReference pending;
        final Function0 pickAvatar;
        final Function0 pickImage;
        final Function0 pickVideo;
        /** The demo's decoded avatars. */
        final LruCacheHolder images = new LruCacheHolder(16 * 1024 * 1024, 5);
        /** Where each device's card lies, and the bounds of the one whose menu is open. */
        final java.util.Map bounds = new java.util.LinkedHashMap();
        final MutableState2 origin = MutableState2.mutableStateOf(FilterPredicate.EMPTY);
        final Function1 openMenu;

        DemoHolders(ProfileController controller, android.content.Context context) {
            this.controller = controller;
            this.media = new ImageRequestState(new VideoScrubber(context, controller.scope), controller.scope);
            this.pending = new ProductDemoPendingReference(controller, (modal, target) -> Unit.INSTANCE);
            // The system's photo picker (the activity's result registry, contract kind 0): a photo
            // for the device's avatar, or for its content.
            lq.Entry avatarPicker = ((com.pethesya.link.MainActivity) context).p.register("demo-avatar", new u2(0), uri -> {
                avatarPicked(controller, avatar, context, (android.net.Uri) uri);
                return Unit.INSTANCE;
            });
            lq.Entry imagePicker = ((com.pethesya.link.MainActivity) context).p.register("demo-image", new u2(0), uri -> {
                imagePicked(controller, media, context, (android.net.Uri) uri);
                return Unit.INSTANCE;
            });
            this.pickAvatar = () -> {
                avatarPicker.launch(null);
                return Unit.INSTANCE;
            };
            this.pickImage = () -> {
                imagePicker.launch(null);
                return Unit.INSTANCE;
            };
            // The app has no video picker (its picker contract takes images only).
            this.pickVideo = () -> Unit.INSTANCE;
            this.openMenu = new LambdaDispatcher2(bounds, controller, origin, 13);
        }
    }

    /**
     * The photo picked for the avatar: the Avatar modal's operation starts (ViewModelFunctionReference
     * kind 4, the AvatarCrop modal) with the photo in the editor; a photo that can't be read ends it
     * (kind 5, AvatarReadFailure).
     */
    static void avatarPicked(ProfileController controller, CacheEvictor avatar, android.content.Context context, android.net.Uri uri) {
        ProductDemoTarget target = controller.getState().target;
        if (uri == null || target == null) {
            return;
        }
        Object operation = new ViewModelFunctionReference(1, controller, ProfileController.class, "beginAvatar", "beginAvatar(Lunnamed/ProductDemoTarget;)V", 0, 0, 4)
                .invoke(target);
        if (operation == null) {
            return;
        }
        android.graphics.Bitmap photo = decode(context, uri);
        avatar.frame.setValue(null);
        avatar.bitmap.setValue(photo);
        if (photo == null) {
            new ViewModelFunctionReference(1, controller, ProfileController.class, "avatarFailed", "avatarFailed(Lunnamed/AvatarOperation;)V", 0, 0, 5)
                    .invoke(operation);
        }
    }

    /** The photo picked for the device's content: its media edit opens (SwitchFunction, the Media modal) with the photo to crop. */
    static void imagePicked(ProfileController controller, ImageRequestState media, android.content.Context context, android.net.Uri uri) {
        ProductDemoTarget target = controller.getState().target;
        android.graphics.Bitmap photo = uri == null ? null : decode(context, uri);
        if (photo == null || target == null || controller.getState().modal != DemoModal.Upload) {
            return;
        }
        AvatarOperation operation;
        try {
            operation = controller.mediaRepo.createOperation(target, AttachmentType.Media);
        } catch (Exception e) {
            return;
        }
        media.reset();
        media.setBitmap(photo);
        // The crop's frame over the photo's own proportions, as the live editor's load sets it (ImageLoadLambda).
        media.transformState.setValue(FrameExtractor.createScaledFrame(1.0, photo.getWidth(), photo.getHeight()));
        controller.dispatch(new SwitchFunction(operation, false, 5));
    }

    private static android.graphics.Bitmap decode(android.content.Context context, android.net.Uri uri) {
        try (java.io.InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null ? null : android.graphics.BitmapFactory.decodeStream(stream);
        } catch (java.io.IOException | SecurityException e) {
            return null;
        }
    }

    private static Object remember(Composer composer, java.util.function.Supplier<Object> create) {
        Object held = composer.rememberedValue();
        if (held == ComposerConstants.EMPTY) {
            held = create.get();
            composer.updateRememberedValue(held);
        }
        return held;
    }

    /** Opens the app's page of the system settings, where the Bluetooth permission is granted. */
    public static void openSettings(android.content.Context context, Session session) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.fromParts("package", context.getPackageName(), null));
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            session.handleError(e);
        }
    }

    /** The add-flow document's page for a setup stage, or null for a stage the device page shows. */
    static String addFlowPage(DeviceSetupState stage) {
        switch (stage) {
            case Permission:
                return "permission-denied";
            case Bluetooth:
                return "radio";
            case Finding:
                return "finding";
            case Empty:
                return "not-found";
            case Candidates:
                return "candidates";
            case Adding:
                return "adding";
            case Added:
                return "success";
            case AddFailure:
                return "failure";
            default:
                return null;
        }
    }

    /**
     * The help centre through the first commit's navigation: ModalContentFunction hosts
     * DemoSurface's help kind over the navigation stack (the index, a section's page, an article,
     * the language page, whose choice is the view model's reference kind 8). A page's actions go to
     * callback, as the screens' other actions do; the version page ends with the update check over
     * the activity's AppUpdateViewModel (HelpContentLambda).
     */
    private static void help(Session session, CacheRepository stack, Layout2 demo, Function1 callback, Composer composer) {
        com.pethesya.link.MainActivity activity = (com.pethesya.link.MainActivity) composer.consume(AndroidLocals.context);
        LanguageSelection language = (LanguageSelection) FlowStates.collect(session.getLanguage(), composer).getValue();
        ProductConnectionFacts facts = (ProductConnectionFacts) FlowStates.collect(session.getBluetooth(), composer).getValue();
        Function0 back = back(session);
        ComposableLambda2 other = ComposableLambda2.remember(-1799527211, true, (kotlin.jvm.functions.Function3) (d, c, f) -> Unit.INSTANCE, composer);
        new ModalContentFunction(stack, () -> true, callback, page -> back.invoke(), language, new ViewModelFunctionReference(session, 8), facts,
                activity.links, null, demo, callback, other, activity.viewModel(AppUpdateViewModel.class), null).invoke(composer, 0);
    }

    private static Function0 back(Session session) {
        return new ModalActionTask(session, 13);
    }

    /** Lines one under another. */
    private static kotlin.jvm.functions.Function2 column(java.util.function.Consumer<Composer> lines) {
        return (c, f) -> {
            Layouts.layout((Composer) c, SizeMods.fillWidth, Layouts.column(LayoutDefaults.topArrangement, UiSlots.alignStart), (inner, g) -> {
                lines.accept((Composer) inner);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }

    /** The bottom bar: the device list and the help centre. */
    private static kotlin.jvm.functions.Function2 tabs(Function1 callback) {
        return column(composer -> {
            entry("\u8bbe\u5907", "tab-devices", () -> callback.invoke(new ScopeSpec(ResourceKey.Devices)), composer);
            entry("\u5e2e\u52a9", "tab-help", () -> callback.invoke(new ScopeSpec(ResourceKey.Help)), composer);
        });
    }

    /** One tappable line of a list, tagged. */
    static void entry(String text, String tag, Function0 onClick, Composer composer) {
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        ModifierChain modifier = TestTagging.tag(Modifiers.clickable(Modifiers.padding(ModifierCompanion.INSTANCE, 8.0f), onClick), tag, composer, 0);
        ProductUi.label(text, modifier, 16.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 0, 0, 16352);
    }

    /**
     * The navigator's content (the restart of ContentLambda2's default kind, which no constructor
     * call builds); the first commit holds no body for it.
     */
    public static void Content(ProductRepository repository, kotlin.jvm.functions.Function0 block, kotlin.jvm.functions.Function0 slotTable,
            kotlin.jvm.functions.Function3 content, Function1 onEvent, kotlin.jvm.functions.Function0 parameterHost, kotlin.jvm.functions.Function2 onContent,
            Composer composer, int changed) {
    }

    /**
     * A text in a style (ProductActionLambda's kind 0), as BasicText takes it: overflow, soft wrap,
     * and the most and fewest lines.
     */
    public static void renderItem(String text, ModifierChain modifier, ImageSource style, int overflow, boolean softWrap, int maxLines,
            int minLines, Composer composer, int changed) {
        Texts.basicText(composer, text, modifier.then(new ScrollSpanModifier(style, minLines, Integer.MAX_VALUE)), style, maxLines, softWrap);
    }

    /**
     * A content entry of the device page (the restart block is CompositionContent): the entry's name
     * (style 0 in the regular size, others smaller) across weight of the width, in the primary
     * role's colours while selected, a mark while checked, after its icon (a composable, or null);
     * a tap runs onClick while enabled. The host has no long press or double tap, so
     * onLongClick and onDoubleClick take none. Its tag is content-item-KEY.
     */
    public static void ContentItem(ProductContentItem item, int style, float weight, boolean enabled, boolean selected, boolean checked, kotlin.jvm.functions.Function2 icon,
            Function0 onClick, Function0 onLongClick, Function0 onDoubleClick, Composer composer, int changed) {
        composer.startRestartGroup(-1684987170);
        FontLoader tokens = ((NativeProductEnvironment) composer.consume(TextStyles.ThemeLocal)).resources;
        org.json.JSONObject colors = LayoutUtil.roleColors(tokens, selected ? "primary" : "secondary", enabled ? "normal" : "disabled");
        long foreground = LayoutUtil.roleColor(colors, "foreground", 0L);
        ModifierChain entry = DrawingModifiers.background(Modifiers.fillMaxWidth(ModifierCompanion.INSTANCE, weight), LayoutUtil.roleColor(colors, "fill", 0L), Shapes.rounded(12.0f));
        entry = TestTagging.tag(Modifiers.padding(Modifiers.clickable(entry, enabled, null, null, onClick), 12.0f), "content-item-" + item.key, composer, 0);
        Layouts.layout(composer, entry, Layouts.row(new SpacedAlignedArrangement(8.0f, true, new SpacingAlignment(8)), UiSlots.alignCenterVertically), (c, f) -> {
            Composer row = (Composer) c;
            row.startReplaceGroup(icon != null ? 1 : 2);
            if (icon != null) {
                icon.invoke(row, 0);
            }
            row.endReplaceGroup();
            ProductUi.label(item.name, Modifiers.weight(ModifierCompanion.INSTANCE, 1.0f, true), style == 0 ? 16.0f : 14.0f, 500, foreground, 0, 0.0f, false, false, null, false, 1,
                    0.0f, null, row, 0, 0, 16352);
            row.startReplaceGroup(checked ? 3 : 4);
            if (checked) {
                ProductUi.label("\u2713", ModifierCompanion.INSTANCE, 16.0f, 700, foreground, 0, 0.0f, false, false, null, false, 1, 0.0f, null, row, 0, 0, 16352);
            }
            row.endReplaceGroup();
            return Unit.INSTANCE;
        });
        ScopeUpdateRecord restart = composer.endRestartGroup();
        if (restart != null) {
            restart.block = new CompositionContent(item, style, weight, enabled, selected, checked, icon, onClick, onLongClick, onDoubleClick, changed);
        }
    }

    /** A video item's line (SubcompositionLambda is its restart): the item's name. */
    public static void render(VideoItemState state, ContentPresenter presenter, Composer composer, int changed) {
        composer.startRestartGroup(-1450870117);
        NativeProductEnvironment environment = (NativeProductEnvironment) composer.consume(ProductUi.environmentLocal);
        ProductUi.label(state.name, ModifierCompanion.INSTANCE, 16.0f, 500, environment.primaryTextColor(), 0, 0.0f, false, false, null, false, 0, 0.0f, null, composer, 0, 0, 16352);
        ScopeUpdateRecord scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SubcompositionLambda(state, presenter, changed, 0);
        }
    }

    /** A firmware version word as the device reports it (major, minor, patch in its low three bytes): 0x010200 is 1.2.0. */
    static String firmwareVersion(long firmware) {
        return ((firmware >> 16) & 0xff) + "." + ((firmware >> 8) & 0xff) + "." + (firmware & 0xff);
    }
}
