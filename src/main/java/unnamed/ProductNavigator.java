package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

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
        String addPage = state.stage == null ? null : addFlowPage(state.stage);
        // The product demo, while it is open, shows over the session's screens.
        Layout2 demo = ((com.pethesya.link.MainActivity) composer.consume(AndroidLocals.context)).viewModel(Layout2.class);
        if ((Boolean) FlowStates.collect(demo.visible, composer).getValue()) {
            composer.startReplaceGroup(6);
            demo(demo, composer);
            composer.endReplaceGroup();
        } else if (addPage != null) {
            composer.startReplaceGroup(1);
            Function0 onBack = () -> {
                session.disconnect();
                return Unit.INSTANCE;
            };
            // The success page's button ends the flow (ActionCallback2's closeModal); the others scan again.
            Function0 onAction = state.stage == DeviceSetupState.Added ? new ActionCallback2(session, 0) : () -> {
                session.beginDiscovery();
                return Unit.INSTANCE;
            };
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
        } else if (destination instanceof HelpDestination || destination instanceof ArticleId) {
            composer.startReplaceGroup(2);
            HelpSection section = destination instanceof HelpDestination ? ((HelpDestination) destination).page : HelpSection.FAQ;
            String article = destination instanceof ArticleId ? ((ArticleId) destination).articleId : null;
            // The version page ends with the update check over the activity's AppUpdateViewModel:
            // the prompt while an update is offered, else the version page's cards and buttons.
            kotlin.jvm.functions.Function2 versionSlot = section != HelpSection.Version ? null : (c, f) -> {
                Composer inner = (Composer) c;
                AppUpdateViewModel updates = ((com.pethesya.link.MainActivity) inner.consume(AndroidLocals.context)).viewModel(AppUpdateViewModel.class);
                ComposeHelpersKt2.UpdateDialog(updates, updates.getAvailableUpdate(), null, null, inner, 0, 12);
                return Unit.INSTANCE;
            };
            // The instructions page's demo action reads "return to the demo" once the demo was entered.
            boolean demoEntered = (Boolean) FlowStates.collect(demo.readyState, composer).getValue();
            // The version page's card shows this build's version name and code (the literals of
            // DemoSurface's help pages); the contact page each channel's status message.
            java.util.Map messages = ((com.pethesya.link.MainActivity) composer.consume(AndroidLocals.context)).links.messages;
            ScreenScaffold.page(section.label, back(session), null, 0f, null, null, false, false, 0f, null, (c, f) -> {
                ComposeHelpersKt2.HelpScreen(section, article, "1.0.0", "8", session.getBluetooth().getValue(), messages, demoEntered, versionSlot,
                        callback, (Composer) c, 0, versionSlot != null ? 0 : 0x80);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            composer.endReplaceGroup();
        } else if (destination instanceof Device && session.getCurrentConnection() != null) {
            composer.startReplaceGroup(5);
            devicePage(session, state, composer);
            composer.endReplaceGroup();
        } else if (destination.equals(new ScopeSpec(ResourceKey.Help))) {
            composer.startReplaceGroup(3);
            ScreenScaffold.page("\u5e2e\u52a9", null, null, 0f, null, null, false, false, 0f, tabs(callback), column((inner) -> {
                for (HelpSection section : HelpSection.values()) {
                    if (section != HelpSection.Language) {
                        entry(section.label, "help-" + section.name().toLowerCase(), () -> callback.invoke(new HelpDestination(section)), inner);
                    }
                }
            }), composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(4);
            ScreenScaffold.page("\u6211\u7684\u8bbe\u5907", null, null, 0f, null, null, false, false, 0f, tabs(callback), column((inner) -> {
                for (SavedDevice device : devices) {
                    entry(device.getDisplayName(), "device-" + device.localRecordId, () -> {
                        session.connect(device);
                        return Unit.INSTANCE;
                    }, inner);
                }
                entry("\u6dfb\u52a0\u8bbe\u5907", "home-add", () -> {
                    session.beginDiscovery();
                    return Unit.INSTANCE;
                }, inner);
            }), composer, 0, 0);
            composer.endReplaceGroup();
        }
    }

    /**
     * The connected device's page (the first commit calls LayoutUtil.renderDevice for it and holds
     * no body): its light settings panel, whose changes go to the device through the view model's
     * settings action, and its rename dialog while the Rename stage is open.
     */
    private static void devicePage(Session session, UiState state, Composer composer) {
        SavedDevice device = session.getCurrentConnection();
        // The device's settings as the connection last read them.
        java.util.Map entries = (java.util.Map) FlowStates.collect(session.avatarManager.getStates(), composer).getValue();
        ConnectionEntry entry = (ConnectionEntry) entries.get(device.localRecordId);
        ChannelState2 configuration = entry != null && entry.getFacts() != null ? entry.getFacts().configuration : null;
        Function1 change = new ViewModelFunctionReference(session, 9);
        boolean enabled = configuration != null && !state.busy;
        ScreenScaffold.page(device.getDisplayName(), back(session), null, 0f, null, null, false, false, 0f, null, column(inner -> {
            entry("\u91cd\u547d\u540d", "device-rename", new ActionRunnable(session, 9), inner);
            ModeControlUi.settingsPanel(settingsOf(configuration), enabled, false,
                    mode -> change.invoke(new ChangeIndex((Integer) mode, configuration.palettes.get((Integer) mode), configuration.colors.get((Integer) mode))),
                    palette -> change.invoke(new ChangeIndex(configuration.mode, (Integer) palette, configuration.colors.get(configuration.mode))),
                    color -> change.invoke(new ChangeIndex(configuration.mode, configuration.palettes.get(configuration.mode), (Integer) color)),
                    step -> change.invoke(new ChangeFlag(false, (Integer) ProductDeviceSettings.ALTERNATE_PALETTES.get((Integer) step - 1))), inner, 0);
        }), composer, 0, 0);
        composer.startReplaceGroup(state.stage == DeviceSetupState.Rename ? 6 : 7);
        if (state.stage == DeviceSetupState.Rename) {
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
        }
        composer.endReplaceGroup();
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
     * The product demo: once asked for and its photos loaded, DemoSetupCoroutine builds it; then the
     * add flow's page for the demo's modal (the pages DemoSurface's cases 5-7 draw), else its device
     * list with its add entry. Back leaves the demo (DismissCallback kind 0).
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
        DemoModal modal = state.getActiveModal();
        Function0 close = () -> {
            controller.closeModal();
            return Unit.INSTANCE;
        };
        if (modal == DemoModal.Scanning) {
            UiHelpers.pairingStage("finding", null, close, null, composer, 6, 10);
        } else if (modal == DemoModal.Candidates && state.candidate != null) {
            UiHelpers.candidateCard(state.candidate, state.candidateSelected, new SwitchSupplier(28, controller), close,
                    new ModalActionTask(0, controller), composer, 0);
        } else if (modal == DemoModal.Adding) {
            UiHelpers.pairingStage("adding", state.candidate, null, null, composer, 6, 12);
        } else {
            ScreenScaffold.page("\u6211\u7684\u8bbe\u5907", new DismissCallback(demo, tracker, 0), null, 0f, null, null, false, false, 0f, null, column((inner) -> {
                for (DeviceRecord device : state.snapshot.devices) {
                    entry(device.name, "demo-device-" + device.id, () -> {
                        controller.handleItemClick(device.target);
                        return Unit.INSTANCE;
                    }, inner);
                }
                entry("\u6dfb\u52a0\u8bbe\u5907", "demo-add", () -> {
                    controller.startScanning();
                    return Unit.INSTANCE;
                }, inner);
            }), composer, 0, 0);
        }
    }

    /** Opens the app's page of the system settings, where the Bluetooth permission is granted. */
    public static void navigate(android.content.Context context, Session session) {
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

    private static Function0 back(Session session) {
        return () -> {
            session.onRetry();
            return Unit.INSTANCE;
        };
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
    private static void entry(String text, String tag, Function0 onClick, Composer composer) {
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
}
