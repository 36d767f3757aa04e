/*
 * Function-reference class whose kind selects one of twenty-nine one-argument actions, each
 * applied to the bound receiver held in the inherited field j. Most kinds forward to a Session,
 * ProfileController, ProductSession or view-model method. Several kinds check the current UI stage
 * before writing a copied UiState or ProductDemoFlowState into a state holder. Kinds 4, 15, 16,
 * 20, 22, 25 and 27 return a value and the rest return Unit. The argument and receiver are cast to
 * the types each kind expects, so a mismatch throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;

import androidx.collection.MutableScatterMap;

import java.util.Iterator;
import java.util.UUID;

public final class ViewModelFunctionReference extends of0 implements qe0 {
    /**
     * Selects the branch in a; kinds 0 to 27 have their own cases, and any other value takes the
     * press-handling default.
     */
    public final int kind;

    /**
     * Binds a Session as receiver with arity 1; kind 13 names selectDelete, 14 names delete, and
     * any other kind names selectCandidate, though a dispatches by kind alone.
     */
    public ViewModelFunctionReference(Session session, int i) {
        super(1, session, Session.class, i == 13 ? "selectDelete" : (i == 14 ? "delete" : "selectCandidate"), i == 13 ? "selectDelete(Lcom/pethesya/link/product/ProductMediaEntry;)V" : (i == 14 ? "delete(Lcom/pethesya/link/product/ProductMediaEntry;)V" : "selectCandidate(Ljava/lang/String;)V"), 0, 0);
        this.kind = i;
    }

    @Override
    public final Object a(Object arg) {
        Object receiver = j;
        switch (this.kind) {
            case 0: {
                boolean enabled = (Boolean) arg;
                ClickableNode this_apply = (ClickableNode) receiver;
                MutableScatterMap migrationStatus = this_apply.entries;
                // true resets the node. false first redelivers held events when a listener exists,
                // then empties entries and pendingItem in either case.
                if (enabled) {
                    this_apply.reset();
                } else {
                    if (this_apply.listener != null) {
                        // Walk the occupied slots of the map and relaunch delivery for each held event.
                        Object[] objArr = migrationStatus.values;
                        long[] jArr = migrationStatus.metadata;
                        // Each metadata long packs eight slot bytes; length is the index of the
                        // last group scanned, one short of the final metadata long.
                        int length = jArr.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = jArr[i];
                                // The group is scanned unless the bit test reports that all eight
                                // of its bytes are free slots.
                                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                    // i2 is 8 for every group before the last; for the last, i ==
                                    // length, ~0 >>> 31 is 1, so 7 bytes are read and the outer
                                    // loop then stops.
                                    int i2 = 8 - ((~(i - length)) >>> 31);
                                    int i3 = 0;
                                    while (i3 < i2) {
                                        // A slot byte below 128 marks an occupied slot; its value
                                        // sits at index group * 8 + byte position.
                                        if ((255 & j) < 128) {
                                            CounterUpEvent event = (CounterUpEvent) objArr[(i << 3) + i3];
                                            // Each held event is relaunched on the node's scope in
                                            // a SwitchCoroutine of variant 0; pendingItem uses
                                            // variant 1.
                                            xl.M(this_apply.G0(), null, new SwitchCoroutine(this_apply.listener, event, 0), 3);
                                        }
                                        j >>= 8;
                                        i3++;
                                    }
                                    if (i2 != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        CounterUpEvent pendingItem = (CounterUpEvent) this_apply.pendingItem;
                        if (pendingItem != null) {
                            xl.M(this_apply.G0(), null, new SwitchCoroutine(this_apply.listener, pendingItem, 1), 3);
                        }
                    }
                    // Cleared after delivery and also when no listener is set, so held events are
                    // dropped rather than kept.
                    migrationStatus.clear();
                    this_apply.pendingItem = null;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Throwable exception = (Throwable) arg;
                ((ErrorSink) receiver).fail(exception);
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean bool = (Boolean) arg;
                boolean booleanValue = bool;
                AppUpdateViewModel viewModel = (AppUpdateViewModel) receiver;
                SharedPreferences sharedPreferences = viewModel.prefs;
                // Nothing happens without a checker, or when the value already matches
                // isEnabled().
                if (viewModel.checker != null && viewModel.isEnabled() != booleanValue) {
                    viewModel.enabledState.setValue(bool);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("enabled", booleanValue);
                    // apply() writes asynchronously, so the stored flag can briefly lag
                    // enabledState.
                    editor.apply();
                    // Enabling starts a check. Disabling cancels any running job and clears the
                    // status, the pending update, the download status and the stored target, label
                    // and attempt keys.
                    if (booleanValue) {
                        viewModel.checkForUpdate();
                    } else {
                        kotlinx.coroutines.Job updateJob = viewModel.updateJob;
                        if (updateJob != null) {
                            updateJob.cancel(null);
                        }
                        viewModel.updateJob = null;
                        viewModel.setStatus("");
                        viewModel.pendingUpdate.setValue(null);
                        viewModel.setDownloadStatus(null);
                        SharedPreferences.Editor editor2 = sharedPreferences.edit();
                        editor2.remove("target");
                        editor2.remove("label");
                        editor2.remove("attempt");
                        editor2.apply();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProductDemoTarget target2 = (ProductDemoTarget) arg;
                ((ProfileController) receiver).selectAvatar(target2);
                return Unit.INSTANCE;
            }
            case 4: {
                ProductDemoTarget target = (ProductDemoTarget) arg;
                ProfileController profileController = (ProfileController) receiver;
                cy2 stateStore = profileController.stateStore;
                Object obj = null;
                // All four must hold: the flow has not ended, the Avatar modal is open, the target
                // passes fo0.C against the state's target, and connected contains it; otherwise
                // null is returned.
                if (!profileController.getState().ended && profileController.getState().modal == DemoModal.Avatar && fo0.C(profileController.getState().target, target) && profileController.getState().connected.contains(target)) {
                    try {
                        AvatarOperation operation = profileController.mediaRepo.createOperation(target, AttachmentType.Avatar);
                        // The state is read again after createOperation so an ended flow is not
                        // overwritten; the operation is still returned in that case.
                        if (!profileController.getState().ended) {
                            ProductDemoFlowState updated = ProductDemoFlowState.copy(profileController.getState(), null, null, null, DemoModal.AvatarCrop, null, false, null, operation, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554295);
                            stateStore.i(null, updated);
                        }
                        obj = operation;
                    } catch (Exception unused) {
                        if (!profileController.getState().ended) {
                            ProductDemoFlowState updated = ProductDemoFlowState.copy(profileController.getState(), null, null, null, DemoModal.AvatarReadFailure, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554423);
                            stateStore.i(null, updated);
                        }
                    }
                }
                return obj;
            }
            case 5: {
                AvatarOperation op = (AvatarOperation) arg;
                ProfileController profileController2 = (ProfileController) receiver;
                // Ignores an operation that is no longer the state's current one, and any call
                // after the flow ended.
                if (fo0.C(profileController2.getState().avatarOperation, op) && !profileController2.getState().ended) {
                    cy2 stateStore2 = profileController2.stateStore;
                    ProductDemoFlowState updated = ProductDemoFlowState.copy(profileController2.getState(), null, null, null, DemoModal.AvatarReadFailure, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554423);
                    stateStore2.i(null, updated);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Tab tab = (Tab) arg;
                ProfileController profileController3 = (ProfileController) receiver;
                DeviceBase currentDevice = profileController3.getState().navigation.current();
                Device device = currentDevice instanceof Device ? (Device) currentDevice : null;
                // Dispatches only when the current navigation entry is a Device, no modal is
                // active and the controller is not busy.
                if (device != null && profileController3.getState().getActiveModal() == null && !profileController3.getState().busy) {
                    profileController3.dispatch(new ActionFunction2(21, device, tab));
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DeviceBase device2 = (DeviceBase) arg;
                ((Session) receiver).applyAction(device2);
                return Unit.INSTANCE;
            }
            case 8: {
                LanguageSelection selection = (LanguageSelection) arg;
                Session session = (Session) receiver;
                SharedPreferences.Editor editor3 = session.preferences.edit();
                LanguageTag language = selection.language;
                // A null language is stored as "system".
                editor3.putString("language", language != null ? language.code : "system");
                // commit() writes synchronously; languageFlow is updated only after a successful
                // write, and a failure goes to handleError instead.
                if (editor3.commit()) {
                    StateCell languageFlow = session.languageFlow;
                    languageFlow.i(null, selection);
                } else {
                    session.handleError(new IllegalStateException("PREFERENCE_SAVE_FAILED"));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColorScheme command = (ColorScheme) arg;
                Session session = (Session) receiver;
                SavedDevice it = session.getCurrentConnection();
                if (it != null) {
                    // Does nothing when there is no current connection.
                    session.runOnSession(it, new ConnectionBlock(command, null, 29));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                SavedDevice device3 = (SavedDevice) arg;
                ((Session) receiver).connect(device3);
                return Unit.INSTANCE;
            }
            case 11: {
                SavedDevice device4 = (SavedDevice) arg;
                ((Session) receiver).connect(device4);
                return Unit.INSTANCE;
            }
            case 12: {
                String address = (String) arg;
                Session session = (Session) receiver;
                StateCell flow = session.stateFlow;
                // Selection works only in the Candidates stage and only for an address present in
                // choices; the first match is used.
                if (((UiState) flow.getValue()).stage == DeviceSetupState.Candidates) {
                    Iterator it2 = ((UiState) flow.getValue()).choices.iterator();
                    NearbyDevice candidate = null;
                    while (it2.hasNext()) {
                        NearbyDevice next = (NearbyDevice) it2.next();
                        if (next.address.equals(address)) {
                            candidate = next;
                            break;
                        }
                    }
                    if (candidate != null) {
                        flow.i(null, UiState.copy((UiState) flow.getValue(), null, null, null, null, candidate, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097135));
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ProductMediaEntry productPhotoRosterEntry = (ProductMediaEntry) arg;
                Session session = (Session) receiver;
                ProductConnectedState resolvedSession = session.getCurrentPairing();
                // Requires a fully resolved pairing whose entries contain the argument; the stage
                // then becomes Delete with the entry held.
                if (resolvedSession != null && resolvedSession.isFullyResolved() && resolvedSession.entries.contains(productPhotoRosterEntry)) {
                    StateCell stateFlow7 = session.stateFlow;
                    stateFlow7.i(null, UiState.copy((UiState) stateFlow7.getValue(), null, null, DeviceSetupState.Delete, null, null, productPhotoRosterEntry, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097115));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ProductMediaEntry entry = (ProductMediaEntry) arg;
                Session session = (Session) receiver;
                SavedDevice connection2 = session.getCurrentConnection();
                if (connection2 != null) {
                    DeviceConnector connector = new DeviceConnector(session, connection2, entry, null, 1);
                    // Passes the Content and Error stages to startOperation, together with a
                    // DeviceConnector for the current connection and entry.
                    session.startOperation(DeviceSetupState.Content, DeviceSetupState.Error, (kotlin.jvm.functions.Function1) connector);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                SavedDevice device5 = (SavedDevice) arg;
                Session session = (Session) receiver;
                StateCell flow2 = session.stateFlow;
                UUID uUID = null;
                // A fresh request id is created and returned only when the session is not busy,
                // the stage is Avatar and the argument is the same device as the current
                // connection; otherwise null is returned.
                if (!session.isBusy() && ((UiState) flow2.getValue()).stage == DeviceSetupState.Avatar) {
                    SavedDevice connection3 = session.getCurrentConnection();
                    if (connection3 != null && connection3.isSameDevice(device5)) {
                        UUID requestId = UUID.randomUUID();
                        flow2.i(null, UiState.copy((UiState) flow2.getValue(), null, session.findDevice(device5), DeviceSetupState.AvatarCrop, null, null, null, null, false, requestId, false, null, null, null, false, null, null, null, null, false, false, null, 2096889));
                        uUID = requestId;
                    }
                }
                return uUID;
            }
            case 16: {
                UUID requestId = (UUID) arg;
                return ((Session) receiver).isConnectedTo(requestId);
            }
            case 17: {
                UUID requestId2 = (UUID) arg;
                Session session = (Session) receiver;
                // A request id that fails isConnectedTo leaves the state untouched.
                if (session.isConnectedTo(requestId2)) {
                    StateCell stateFlow9 = session.stateFlow;
                    stateFlow9.i(null, UiState.copy((UiState) stateFlow9.getValue(), null, null, DeviceSetupState.AvatarReadFailure, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097147));
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SavedDevice externalDevice = (SavedDevice) arg;
                Session session = (Session) receiver;
                // Refreshes only in the Avatar stage, and only when the argument is the same
                // device as the current connection.
                if (((UiState) session.stateFlow.getValue()).stage == DeviceSetupState.Avatar) {
                    SavedDevice connection4 = session.getCurrentConnection();
                    if (connection4 != null && connection4.isSameDevice(externalDevice)) {
                        session.refreshAvatarState();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                SavedDevice device6 = (SavedDevice) arg;
                ((Session) receiver).reconnect(device6);
                return Unit.INSTANCE;
            }
            case 20: {
                UUID requestId3 = (UUID) arg;
                return ((ControllerLookup) receiver).findController(requestId3);
            }
            case 21: {
                ProductDemoTarget target3 = (ProductDemoTarget) arg;
                ((ProfileController) receiver).uploadItem(target3);
                return Unit.INSTANCE;
            }
            case 22: {
                SavedDevice device7 = (SavedDevice) arg;
                return ((ProductRuntime) receiver).getSnapshot(device7);
            }
            case 23: {
                String channelId = (String) arg;
                Session.savePreferredConnection((Session) receiver, channelId);
                return Unit.INSTANCE;
            }
            case 24: {
                ChannelState2 configuration = (ChannelState2) arg;
                ((ProductSession) receiver).persistConfiguration(configuration);
                return Unit.INSTANCE;
            }
            case 25: {
                byte[] receivedFrame = (byte[]) arg;
                return ChannelNegotiator.isValidFrame(receivedFrame);
            }
            case 26: {
                Exception exception2 = (Exception) arg;
                ((ProductSession) receiver).failed(exception2);
                return Unit.INSTANCE;
            }
            case 27: {
                byte[] receivedFrame2 = (byte[]) arg;
                return ListItemMover.isValidHeader(receivedFrame2);
            }
            default: {
                // The position comes from the wo1 argument's a field; if no PressHandler is found
                // through q00.X with PressLocals.LOCAL, the press is ignored.
                long position = ((wo1) arg).a;
                PressNode node = (PressNode) receiver;
                PressHandler handler = (PressHandler) q00.X(node, PressLocals.LOCAL);
                if (handler != null) {
                    PressCallback callback = new PressCallback(node, position);
                    // The handler runs in a coroutine on the node's scope, with a PressCallback
                    // bound to the same node and position.
                    xl.M(node.G0(), null, new PressCoroutine(node, position, handler, callback, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor for any kind; the caller supplies the owner class, name and signature.
     */
    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.kind = kind;
    }
}
