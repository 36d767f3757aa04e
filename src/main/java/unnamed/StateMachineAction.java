/*
 * Function-reference adapter whose invoke runs one of several no-argument actions, chosen by kind,
 * against the receiver. Kinds 0 and 1 move a live media edit between the Crop and Clip stages.
 * Kinds 3 to 9 drive a ProfileController's media edit through its phases. The remaining kinds
 * forward to getters or a publish call on session and bond objects. Guarded branches read the
 * current state first and do nothing when it does not match; actions return Unit and getters
 * return their value.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.UUID;

public final class StateMachineAction extends AdaptedFunctionReference implements Function0 {
    /**
     * Selects the branch in invoke; any value above 15 falls through to the default BondManager
     * branch.
     */
    public final int kind;

    public StateMachineAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int mask, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0: {
                SessionController2 sessionController = (SessionController2) receiver;
                ProductLiveMediaEdit value = (ProductLiveMediaEdit) sessionController.getSessionState().getValue();
                if (value != null) {
                    ProductMediaPresentation presentation = value.presentation;
                    // Only an animated presentation in the Crop stage qualifies; anything else
                    // clears value, so the update is skipped.
                    if (!presentation.animation || presentation.stage != ProcessingPhase.Crop) {
                        value = null;
                    }
                    if (value != null) {
                        UUID operationId = value.operation;
                        StateCell sessionState = sessionController.getSessionState();
                        ProductLiveMediaEdit current = (ProductLiveMediaEdit) sessionState.getValue();
                        // The state is read again, and it is only updated when isCurrent accepts
                        // the operation id captured above.
                        if (current != null && sessionController.isCurrent(operationId)) {
                            // The presentation copy gets ProcessingPhase.Clip, and the rebuilt
                            // edit keeps the same record and operation id.
                            ProductMediaPresentation phase = ProductMediaPresentation.copy(current.presentation, ProcessingPhase.Clip, null, 0.0d, false, null, false, false, null, null, false, false, 3837);
                            SavedDevice device = current.record;
                            UUID operation = current.operation;
                            device.getClass();
                            sessionState.updateState(null, new ProductLiveMediaEdit(device, operation, phase));
                        }
                    }
                }
                return unit;
            }
            case 1: {
                SessionController2 sessionController = (SessionController2) receiver;
                ProductLiveMediaEdit value = (ProductLiveMediaEdit) sessionController.getSessionState().getValue();
                if (value != null) {
                    // Counterpart of kind 0: any Clip-stage presentation returns to Crop, with no
                    // animation check.
                    if (value.presentation.stage != ProcessingPhase.Clip) {
                        value = null;
                    }
                    if (value != null) {
                        UUID operationId = value.operation;
                        StateCell sessionState = sessionController.getSessionState();
                        ProductLiveMediaEdit current = (ProductLiveMediaEdit) sessionState.getValue();
                        if (current != null && sessionController.isCurrent(operationId)) {
                            ProductMediaPresentation phase = ProductMediaPresentation.copy(current.presentation, ProcessingPhase.Crop, null, 0.0d, false, null, false, false, null, null, false, false, 3837);
                            SavedDevice device = current.record;
                            UUID operation = current.operation;
                            device.getClass();
                            sessionState.updateState(null, new ProductLiveMediaEdit(device, operation, phase));
                        }
                    }
                }
                return unit;
            }
            // Returns the session's current connection rather than Unit.
            case 2:
                return ((Session) receiver).getCurrentConnection();
            case 3: {
                ProfileController controller = (ProfileController) receiver;
                DemoState item = controller.getState().mediaEdit;
                // Acts only in the Processing or Preview phase. It issues a fresh operationId and
                // cancels and clears the pending job before dispatching update code 4.
                if (item != null && CommonUtils.setOf(new ProcessingPhase[]{ProcessingPhase.Processing, ProcessingPhase.Preview}).contains(item.phase)) {
                    controller.operationId = UUID.randomUUID();
                    Job job = controller.pendingJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    controller.pendingJob = null;
                    controller.dispatch(new DemoStateUpdate(item, 4));
                }
                return unit;
            }
            case 4: {
                ProfileController controller = (ProfileController) receiver;
                DemoState item = controller.getState().mediaEdit;
                // Resets only when the edit is marked completed and is in the Uploading phase; the
                // phase comes from a second getState call.
                if (item != null && item.completed) {
                    DemoState current = controller.getState().mediaEdit;
                    if ((current != null ? current.phase : null) == ProcessingPhase.Uploading) {
                        controller.resetState();
                    }
                }
                return unit;
            }
            case 5: {
                ProfileController controller = (ProfileController) receiver;
                // Resets unconditionally, then selects the state's target, which is read after
                // resetState returns.
                controller.resetState();
                controller.onContentSelected(controller.getState().target);
                return unit;
            }
            case 6: {
                ProfileController controller = (ProfileController) receiver;
                DemoSession mediaRepo = controller.mediaRepo;
                DemoState item = controller.getState().mediaEdit;
                if (item != null) {
                    AvatarOperation operation = item.operation;
                    MediaInput source = item.source;
                    // Requires a source, the Preview or Recovery phase, and a device found for the
                    // operation's target; otherwise nothing happens.
                    if (source != null && CommonUtils.setOf(new ProcessingPhase[]{ProcessingPhase.Preview, ProcessingPhase.Recovery}).contains(item.phase)) {
                        DeviceRecord device = mediaRepo.findDevice(operation.target);
                        if (device != null) {
                            ProductDemoTarget product = device.target;
                            // The checks run in order, and the first one that matches dispatches
                            // its code: 0 for the same content, 1 when the device holds 170 or
                            // more media, and 2 when the state cannot select the device. For
                            // example, 170 items gives code 1 even if selection would be allowed.
                            if (controller.isSameContent(product, source)) {
                                controller.dispatch(new DemoStateUpdate(item, 0));
                            } else if (device.media.size() >= 170) {
                                controller.dispatch(new DemoStateUpdate(item, 1));
                            } else if (!controller.getState().canSelect(device)) {
                                controller.dispatch(new DemoStateUpdate(item, 2));
                            } else {
                                // Before new work starts, any pending job is cancelled, a new
                                // operationId is issued and the old operation is cancelled in the
                                // repository.
                                Job pendingJob = controller.pendingJob;
                                if (pendingJob != null) {
                                    pendingJob.cancel(null);
                                }
                                UUID operationId = controller.operationId = UUID.randomUUID();
                                mediaRepo.cancelOperation(operation);
                                AvatarOperation newOperation;
                                // A failure while creating the new operation dispatches code 3 and
                                // returns without launching work; the old operation has already
                                // been cancelled by then.
                                try {
                                    newOperation = mediaRepo.createOperation(product, AttachmentType.Media);
                                } catch (Exception e) {
                                    controller.dispatch(new DemoStateUpdate(item, 3));
                                    return unit;
                                }
                                // The new operation is dispatched first. A coroutine carrying the
                                // captured operationId is then launched on the controller scope
                                // and stored as pendingJob, where kinds 3 and 6 can cancel it.
                                controller.dispatch(new LambdaDispatcher2(item, newOperation, controller, 23));
                                controller.pendingJob = LayoutUtil.launch(controller.scope, null, new CoroutineTask2(controller, item, newOperation, source, operationId, null, 9), 3);
                            }
                        }
                    }
                }
                return unit;
            }
            case 7: {
                ProfileController controller = (ProfileController) receiver;
                DemoState item = controller.getState().mediaEdit;
                // Kinds 7, 8 and 9 each dispatch a ConverterSwitch from a single phase: Recovery
                // gives 10, Crop with a video gives 11, and Clip gives 12.
                if ((item != null ? item.phase : null) == ProcessingPhase.Recovery) {
                    controller.dispatch(new ConverterSwitch(10));
                }
                return unit;
            }
            case 8: {
                ProfileController controller = (ProfileController) receiver;
                DemoState item = controller.getState().mediaEdit;
                // The video check uses the first state read, while the phase comes from a fresh
                // getState call.
                if (item != null && item.isVideo) {
                    DemoState current = controller.getState().mediaEdit;
                    if ((current != null ? current.phase : null) == ProcessingPhase.Crop) {
                        controller.dispatch(new ConverterSwitch(11));
                    }
                }
                return unit;
            }
            case 9: {
                ProfileController controller = (ProfileController) receiver;
                DemoState item = controller.getState().mediaEdit;
                if ((item != null ? item.phase : null) == ProcessingPhase.Clip) {
                    controller.dispatch(new ConverterSwitch(12));
                }
                return unit;
            }
            // Kinds 10 and 11 both return isConnected; kinds 13 to 15 and the default all return
            // BondManager.state.
            case 10:
                return ((ProductSession) receiver).isConnected();
            case 11:
                return ((ProductSession) receiver).isConnected();
            case 12:
                ((ProductSession) receiver).publishSettings();
                return unit;
            case 13:
                return ((BondManager) receiver).state();
            case 14:
                return ((BondManager) receiver).state();
            case 15:
                return ((BondManager) receiver).state();
            default:
                return ((BondManager) receiver).state();
        }
    }
}
