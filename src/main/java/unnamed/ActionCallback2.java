/*
 * Binds a receiver and an action index into one zero-argument callback, so many UI actions share
 * one class. invoke switches on actionIndex. Most indices forward to a single Session method.
 * Indices 11, 12 and 26 to 28 and the default branch run small state transitions: each reads a
 * state cell, checks guards and writes back a copied state. Every branch returns Unit except index
 * 25, which returns the current connection. The receiver must be of the type that its index's
 * branch casts to, either Session or SessionController2, or invoke fails.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;

import java.util.UUID;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

public final class ActionCallback2 extends AdaptedFunctionReference implements Function0 {
    /**
     * Chooses the branch that invoke takes and is fixed at construction.
     */
    public final int actionIndex;

    /**
     * Builds the reference with arity 0, owner Session.class and no flags. The name and a
     * no-argument void signature come from methodName for the same index, e.g. index 12 gives
     * confirmAdd and confirmAdd()V.
     */
    public ActionCallback2(Session session, int actionIndex) {
        super(0, session, Session.class, methodName(actionIndex), methodName(actionIndex) + "()V", 0);
        this.actionIndex = actionIndex;
    }

    // Name of the Session method that the given action index refers to.
    private static String methodName(int actionIndex) {
        // Any index not listed, e.g. 0 or 26, yields closeModal.
        switch (actionIndex) {
            case 2:
            case 4:
                return "unbind";
            case 7:
                return "cancelConnection";
            case 8:
                return "returnFromSync";
            case 11:
                return "contentPresentationReady";
            case 12:
                return "confirmAdd";
            case 14:
            case 18:
                return "restoreAvatar";
            case 21:
                return "updateDevelopmentFirmware";
            default:
                return "closeModal";
        }
    }

    @Override
    public final Object invoke() {
        // The enum constants and Unit are read once here so that the branches below can compare
        // against them and return them without repeating the lookups.
        int actionIndex = this.actionIndex;
        DeviceSetupState content = DeviceSetupState.Content;
        ProcessingPhase recovery = ProcessingPhase.Recovery;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        // Each case casts receiver to the type its branch needs, so a receiver of another type
        // throws ClassCastException.
        switch (actionIndex) {
            case 0: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 1: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 2: {
                ((Session) receiver).unbind();
                return unit;
            }
            case 3: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 4: {
                ((Session) receiver).unbind();
                return unit;
            }
            case 5: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 6: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 7: {
                ((Session) receiver).disconnect();
                return unit;
            }
            case 8: {
                ((Session) receiver).returnFromSync();
                return unit;
            }
            case 9: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 10: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 11: {
                StateCell f = ((Session) receiver).stateFlow;
                UiState info = (UiState) f.getValue();
                // The state changes only when no operation is in progress, the stage is Content
                // and contentError is non-null; otherwise it is left as it was.
                if (!info.busy && info.stage == content) {
                    String o = info.contentError;
                    if (o != null) {
                        // Writes a copy of the state read above, with DeleteFailure as the stage
                        // and the error o passed in.
                        f.updateState(null,
                                UiState.copy(info, null, null, DeviceSetupState.DeleteFailure, null, null, null, o, false, null, false,
                                null, null, null, false, null, null, null, null, false, false, null, 2080699));
                    }
                }
                return unit;
            }
            case 12: {
                Session session = (Session) receiver;
                StateCell f = session.stateFlow;
                NearbyDevice nearbyDevice = ((UiState) f.getValue()).inputModel;
                // Adding needs a candidate, a session that is not busy and the Candidates step;
                // The scan stops before runStep, which gets Adding and AddFailure.
                if (nearbyDevice != null && !session.isBusy() && ((UiState) f.getValue()).stage == DeviceSetupState.Candidates) {
                    session.stopScan();
                    // The task captures the session and the candidate read above, so the add step
                    // works on the device that was chosen when the action fired.
                    SessionTask task = new SessionTask(session, nearbyDevice, null, 3);
                    session.runStep(DeviceSetupState.Adding, DeviceSetupState.AddFailure, task);
                }
                return unit;
            }
            case 13: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 14: {
                ((Session) receiver).updateAvatar();
                return unit;
            }
            case 15: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 16: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 17: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 18: {
                ((Session) receiver).updateAvatar();
                return unit;
            }
            case 19: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 20: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 21: {
                ((Session) receiver).getCurrentConnection();
                return unit;
            }
            case 22: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 23: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 24: {
                ((Session) receiver).closeModal();
                return unit;
            }
            case 25: {
                return ((Session) receiver).getCurrentConnection();
            }
            case 26: {
                // Here the receiver is the controller itself. Only an edit in Preview or
                // Processing is cancelled. A fresh session id, cancelling and dropping the active
                // job, and forgetting the last request all come before the stage change.
                SessionController2 ic = (SessionController2) receiver;
                ProductLiveMediaEdit state = (ProductLiveMediaEdit) ic.getSessionState().getValue();
                if (state != null && ComposeHelpersKt.listOfVarargs(new ProcessingPhase[]{ProcessingPhase.Preview, ProcessingPhase.Processing}).contains(state.presentation.stage)) {
                    ic.setSessionId(UUID.randomUUID());
                    Job job = ic.getActiveJob();
                    if (job != null) {
                        job.cancel(null);
                    }
                    ic.setActiveJob(null);
                    ic.setLastRequest(null);
                    // The operation id is taken before the state is read again, so the Crop update
                    // applies to the latest value and only if isCurrent still accepts that id.
                    UUID requestId = state.operation;
                    StateCell mutableStateFlow = ic.getSessionState();
                    ProductLiveMediaEdit state2 = (ProductLiveMediaEdit) mutableStateFlow.getValue();
                    if (state2 != null && ic.isCurrent(requestId)) {
                        // The presentation goes back to Crop, while the device and the operation
                        // are carried unchanged into the new ProductLiveMediaEdit.
                        ProductMediaPresentation presentation = ProductMediaPresentation.copy(state2.presentation, ProcessingPhase.Crop, null, 0.0, false, null, false, false, null, null, false,
                                false, 3705);
                        SavedDevice device = state2.record;
                        UUID requestId2 = state2.operation;
                        mutableStateFlow.updateState(null, new ProductLiveMediaEdit(device, requestId2, presentation));
                    }
                }
                return unit;
            }
            case 27: {
                Session session = (Session) receiver;
                // cancelIfIdle reports whether it cancelled. Only then does the session go back to
                // the Content stage with its current connection.
                if (session.deps.mediaController.cancelIfIdle()) {
                    session.updateState(content, session.getCurrentConnection());
                }
                return unit;
            }
            case 28: {
                Session session = (Session) receiver;
                SessionController2 ic = session.deps.mediaController;
                ProductLiveMediaEdit state = (ProductLiveMediaEdit) ic.getSessionState().getValue();
                if (state != null) {
                    SavedDevice device = state.record;
                    // Every guard must pass: an edit exists, the media view is visible on the
                    // Media stage, the current connection is the same device as the edit's record,
                    // and the edit's operation is still current.
                    if (session.mediaVisible && ((UiState) session.stateFlow.getValue()).stage == DeviceSetupState.Media) {
                        SavedDevice kg = session.getCurrentConnection();
                        if (kg != null && kg.isSameDevice(device) && ic.isCurrent(state.operation)) {
                            ProductMediaPresentation presentation = state.presentation;
                            // A retrying edit is left alone. A Recovery edit whose recovery reason
                            // is anything other than compaction also resets media and drops the
                            // device's pending entry before the session is cleared. A recovery
                            // reason of compaction goes straight to clearSession.
                            if (!presentation.retrying) {
                                if (presentation.stage == recovery && !ComposeHelpersKt2.objectsEqual(presentation.recovery, "compaction")) {
                                    session.resetMedia();
                                    session.pendingMedia.remove(device.localRecordId);
                                }
                                ic.clearSession();
                            }
                        }
                    }
                }
                return unit;
            }
            default: {
                SessionController2 controller = (SessionController2) receiver;
                StateCell mutableStateFlow = controller.getSessionState();
                ProductLiveMediaEdit state = (ProductLiveMediaEdit) mutableStateFlow.getValue();
                // Runs when there is no edit or the edit is not retrying. A waiting deferred takes
                // priority and is completed with false. Only when there is none does a Recovery
                // edit whose operation is still current move back to Preview.
                if (state == null || !state.presentation.retrying) {
                    CompletableDeferred deferred = controller.getPendingJob();
                    if (deferred != null) {
                        deferred.complete(Boolean.FALSE);
                    } else {
                        ProductLiveMediaEdit state2 = (ProductLiveMediaEdit) mutableStateFlow.getValue();
                        if (state2 != null) {
                            // Setting state2 to null folds the Recovery check into the null check
                            // below.
                            if (state2.presentation.stage != recovery) {
                                state2 = null;
                            }
                            if (state2 != null) {
                                UUID requestId = state2.operation;
                                StateCell mutableStateFlow2 = controller.getSessionState();
                                ProductLiveMediaEdit state4 = (ProductLiveMediaEdit) mutableStateFlow2.getValue();
                                if (state4 != null && controller.isCurrent(requestId)) {
                                    // Only the stage changes to Preview; the device and the
                                    // operation id are carried over.
                                    ProductMediaPresentation presentation = ProductMediaPresentation.copy(state4.presentation, ProcessingPhase.Preview, null, 0.0, false, null, false, false,
                                            null, null, false, false, 3581);
                                    SavedDevice device = state4.record;
                                    UUID requestId2 = state4.operation;
                                    mutableStateFlow2.updateState(null, new ProductLiveMediaEdit(device, requestId2, presentation));
                                }
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Constructor for callers that supply arity, owner, name, signature and flags directly; extra
     * is accepted but not stored.
     */
    public ActionCallback2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int actionIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.actionIndex = actionIndex;
    }
}
