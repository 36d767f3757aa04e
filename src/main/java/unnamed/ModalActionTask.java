/*
 * Turns a numeric label into one concrete action against either a device-demo controller or a
 * device setup session. Each constructor passes metadata to the superclass: the receiver, its
 * class, a method name and that name followed by "()V". b() later reads the receiver back from the
 * inherited field j and runs the branch for the label. Many branches check the current modal or
 * stage first, and when it doesn't match they return Unit.INSTANCE without any effect. Branches
 * that start work create a fresh operation id or a continuation and hand it to a job or to
 * startOperation.
 */
package unnamed;

import kotlin.Unit;

import java.time.Instant;
import java.util.UUID;

/**
 * One class stands in for many zero-argument actions, and b() dispatches on label only. Labels
 * 0–11 cast the receiver to ProfileController and labels 12 and up cast it to Session. A
 * receiver of the other type throws ClassCastException.
 */
public final class ModalActionTask extends of0 implements oe0 {
    /**
     * Chooses the branch in b(). It is also the key used to pick the method name that goes to the
     * superclass.
     */
    public final int label;

    public ModalActionTask(Session session, int label) {
        // The method name is looked up twice: once as the plain name and once with "()V" appended.
        super(0, session, Session.class, sessionMethodName(label), sessionMethodName(label) + "()V", 0, 0);
        this.label = label;
    }

    // Name of the Session method referenced for the given label.
    private static String sessionMethodName(int label) {
        // Labels 17 and 19 share beginAdd, and every label not listed here maps to closeModal.
        switch (label) {
            case 17:
            case 19:
                return "beginAdd";
            case 20:
                return "continueAdded";
            case 22:
                return "confirmRestoration";
            case 24:
                return "confirmLifecycle";
            case 26:
                return "confirmNewLink";
            default:
                return "closeModal";
        }
    }

    @Override
    public final Object b() {
        switch (this.label) {
            case 0: {
                ProfileController productDemoController = (ProfileController) this.j;
                ProductDemoTarget selected = productDemoController.getState().candidate;
                // All four conditions must hold: a candidate exists, it is marked selected,
                // nothing is busy, and the Candidates modal is open. Otherwise the call does
                // nothing.
                if (selected != null && productDemoController.getState().candidateSelected && !productDemoController.getState().busy && productDemoController.getState().modal == DemoModal.Candidates) {
                    // The new id is stored on the controller and also passed to the job below, so
                    // both hold the same value. It is replaced even when the flow has already
                    // ended.
                    UUID operationId = productDemoController.operationId = UUID.randomUUID();
                    // When the flow has ended, the state stays as it is, but the job is still
                    // started.
                    if (!productDemoController.getState().ended) {
                        cy2 stateStore = productDemoController.stateStore;
                        ProductDemoFlowState state = productDemoController.getState();
                        // The next state is built from the current one, with the modal set to
                        // Adding and one boolean argument set to true.
                        ProductDemoFlowState next = ProductDemoFlowState.copy(state, null, null, null, DemoModal.Adding, null, false, null, null, false, null, null,
                                null, null, null, true, false, false, null, 0.0, false, false, null, null, null,
                                33538039);
                        stateStore.i(null, next);
                    }
                    // pendingJob receives what xl.M returns for a DeviceBindingJob built with the
                    // selected target, this operation id and variant 2.
                    productDemoController.pendingJob = xl.M(productDemoController.scope, null, new DeviceBindingJob(productDemoController, selected, operationId, 2), 3);
                }
                return Unit.INSTANCE;
            }
            case 1:
                ((ProfileController) this.j).closeModal();
                return Unit.INSTANCE;
            case 2: {
                ProfileController productDemoController = (ProfileController) this.j;
                DeviceRecord target = productDemoController.getState().findTargetItem();
                if (target != null) {
                    ProductDemoTarget product = target.target;
                    // This runs only when the Firmware modal is open, the target can be selected,
                    // and its product is not yet in updatedFirmware. A product already listed
                    // there is therefore skipped.
                    if (productDemoController.getState().modal == DemoModal.Firmware && productDemoController.getState().canSelect(target) && !productDemoController.getState().updatedFirmware.contains(product)) {
                        UUID operationId = UUID.randomUUID();
                        productDemoController.operationId = operationId;
                        if (!productDemoController.getState().ended) {
                            cy2 stateStore = productDemoController.stateStore;
                            ProductDemoFlowState state = productDemoController.getState();
                            // The timestamp comes from defaultValueProvider and is written into
                            // the FirmwareRunning state.
                            Instant instant = (Instant) productDemoController.defaultValueProvider.b();
                            ProductDemoFlowState next = ProductDemoFlowState.copy(state, null, null, null, DemoModal.FirmwareRunning, null, false, null, null, false,
                                    null, null, null, null, null, true, false, false, null, 0.0, true, false,
                                    instant, null, null, 29605879);
                            stateStore.i(null, next);
                        }
                        // Both SettingsUpdater instances (variants 0 and 1) carry the same
                        // operation id. They are installed on transferState before the binding job
                        // with variant 0 starts.
                        FirmwareUpdater firmware = productDemoController.transferState;
                        firmware.queued = new SettingsUpdater(productDemoController, operationId, 0);
                        firmware.lock = new SettingsUpdater(productDemoController, operationId, 1);
                        productDemoController.pendingJob = xl.M(productDemoController.scope, null, new DeviceBindingJob(productDemoController, product, operationId, 0), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProfileController productDemoController = (ProfileController) this.j;
                // The modal closes only once the firmware run has set firmwareComplete. While the
                // run is still going, this call is ignored.
                if (productDemoController.getState().modal == DemoModal.FirmwareRunning && productDemoController.getState().firmwareComplete) {
                    productDemoController.closeModal();
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((ProfileController) this.j).closeModal();
                return Unit.INSTANCE;
            case 5: {
                ProfileController productDemoController = (ProfileController) this.j;
                if (productDemoController.getState().modal == DemoModal.FirmwareFailure) {
                    // The target is read before closeModal runs, so startTransfer receives the
                    // value from before that call.
                    ProductDemoTarget current = productDemoController.getState().target;
                    if (current != null) {
                        productDemoController.closeModal();
                        productDemoController.startTransfer(current, true, true);
                    }
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((ProfileController) this.j).closeModal();
                return Unit.INSTANCE;
            case 7: {
                ProfileController productDemoController = (ProfileController) this.j;
                // getState() is read after closeModal, so the switch to Devices builds on whatever
                // state closeModal left.
                productDemoController.closeModal();
                if (!productDemoController.getState().ended) {
                    cy2 stateStore = productDemoController.stateStore;
                    ProductDemoFlowState state = productDemoController.getState();
                    ProductDemoFlowState next = ProductDemoFlowState.copy(state, null, state.navigation.switchTo(ResourceKey.Devices), null, null, null, false, null, null, false, null, null, null,
                            null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554429);
                    stateStore.i(null, next);
                }
                return Unit.INSTANCE;
            }
            case 8:
                ((ProfileController) this.j).closeModal();
                return Unit.INSTANCE;
            case 9:
                ((ProfileController) this.j).startScanning();
                return Unit.INSTANCE;
            case 10:
                ((ProfileController) this.j).closeModal();
                return Unit.INSTANCE;
            case 11:
                ((ProfileController) this.j).startScanning();
                return Unit.INSTANCE;
            case 12: {
                // Sets pendingFlow to true without checking any other state.
                StateCell<Boolean> dialogVisible = ((Session) this.j).pendingFlow;
                dialogVisible.i(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 13:
                ((Session) this.j).onRetry();
                return Unit.INSTANCE;
            case 14:
                ((Session) this.j).beginAdd();
                return Unit.INSTANCE;
            case 15:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 16:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 17:
                ((Session) this.j).beginAdd();
                return Unit.INSTANCE;
            case 18:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 19:
                ((Session) this.j).beginAdd();
                return Unit.INSTANCE;
            case 20: {
                Session session = (Session) this.j;
                session.closeModal();
                // The modal is closed first, and only then is the Devices scope applied.
                session.applyAction(new ScopeSpec(ResourceKey.Devices));
                return Unit.INSTANCE;
            }
            case 21:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 22: {
                Session session = (Session) this.j;
                StateCell<UiState> stateCell = session.stateFlow;
                // A stored recovery device takes priority. The pending-link path runs only when
                // recoveryDevice is null. Each getValue() call reads the current value again.
                SavedDevice savedDevice = ((UiState) stateCell.getValue()).recoveryDevice;
                if (savedDevice != null) {
                    SavedDevice savedDeviceFindDevice = session.findDevice(savedDevice);
                    if (savedDeviceFindDevice != null && ((UiState) stateCell.getValue()).stage == DeviceSetupState.Recovery) {
                        // Existing connections are dropped before the repair starts. On this path
                        // the failure stage is Interrupted, whereas the pending-link path below
                        // uses AddFailure.
                        session.disconnectAll();
                        session.startOperation(DeviceSetupState.Repairing, DeviceSetupState.Interrupted, new BindDeviceContinuation(session, savedDeviceFindDevice, null, 2));
                    }
                } else {
                    DeviceConnector deviceConnector = ((UiState) stateCell.getValue()).pendingLink;
                    if (deviceConnector != null) {
                        NearbyDevice nearbyDevice = ((UiState) stateCell.getValue()).inputModel;
                        // Both the connector and the nearby device must be present, and the stage
                        // must still be Recovery.
                        if (nearbyDevice != null && ((UiState) stateCell.getValue()).stage == DeviceSetupState.Recovery) {
                            ConnectDeviceContinuation continuation = new ConnectDeviceContinuation(session, nearbyDevice, deviceConnector, null, 0);
                            session.startOperation(DeviceSetupState.Repairing, DeviceSetupState.AddFailure, continuation);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 23:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 24: {
                Session session = (Session) this.j;
                StateCell<UiState> stateCell = session.stateFlow;
                SavedDevice currentConnection = session.getCurrentConnection();
                // This requires a current connection, the Lifecycle stage and a session that is
                // not busy.
                if (currentConnection != null && ((UiState) stateCell.getValue()).stage == DeviceSetupState.Lifecycle && !session.isBusy()) {
                    CredentialKind lifecycle = currentConnection.lifecycleReason;
                    // -1 when the device has no lifecycle set
                    int index;
                    if (lifecycle == null) {
                        index = -1;
                    } else {
                        index = d12.$SwitchMap$unnamed$da2[lifecycle.ordinal()];
                    }
                    // A mapped index of 1 rebinds with continuation variant 0. An index of 2
                    // unlinks the device and switches navigation to Devices. Any other value,
                    // including -1, does nothing.
                    if (index != 1) {
                        if (index == 2) {
                            try {
                                // If unlink throws, the state update below is skipped and the
                                // exception goes to handleError.
                                session.avatarManager.unlink(currentConnection);
                                stateCell.i(null, UiState.copy((UiState) stateCell.getValue(), ((UiState) stateCell.getValue()).nav.switchTo(ResourceKey.Devices), null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097144));
                            } catch (Exception e2) {
                                session.handleError(e2);
                            }
                        }
                    } else {
                        session.startOperation(DeviceSetupState.Rebinding, DeviceSetupState.Interrupted, new BindDeviceContinuation(session, currentConnection, null, 0));
                    }
                }
                return Unit.INSTANCE;
            }
            case 25:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 26: {
                Session session = (Session) this.j;
                SavedDevice currentConnection = session.getCurrentConnection();
                // The same checks as label 24 apply, but for the NewLink stage, and the rebind
                // uses continuation variant 1.
                if (currentConnection != null && ((UiState) session.stateFlow.getValue()).stage == DeviceSetupState.NewLink && !session.isBusy()) {
                    session.startOperation(DeviceSetupState.Rebinding, DeviceSetupState.Interrupted, new BindDeviceContinuation(session, currentConnection, null, 1));
                }
                return Unit.INSTANCE;
            }
            case 27:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            case 28:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
            // Labels 29 and above, and any negative label, close the modal.
            default:
                ((Session) this.j).closeModal();
                return Unit.INSTANCE;
        }
    }

    /**
     * The (int, Object) parameter order is what tells this overload apart from the (Session, int)
     * one.
     */
    public ModalActionTask(int label, Object productDemoController) {
        // Same pattern as the Session constructor, with method names taken from the
        // ProfileController table.
        super(0, productDemoController, ProfileController.class, controllerMethodName(label), controllerMethodName(label) + "()V", 0, 0);
        this.label = label;
    }

    // Name of the ProfileController method referenced for the given label.
    private static String controllerMethodName(int label) {
        // Labels 1, 8 and 10 map to closeModal, while 2, 7 and 9 each get their own name. Every
        // other label maps to confirmAdd.
        switch (label) {
            case 1:
            case 8:
            case 10:
                return "closeModal";
            case 2:
                return "beginFirmware";
            case 7:
                return "continueAdded";
            case 9:
                return "beginAdd";
            default:
                return "confirmAdd";
        }
    }

    /**
     * Lets the caller pass every superclass argument directly instead of deriving the method name
     * from the label.
     */
    public ModalActionTask(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int label) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.label = label;
    }
}
