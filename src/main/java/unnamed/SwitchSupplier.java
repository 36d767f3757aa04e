/*
 * Implements many small zero-argument callbacks in one class: b() switches on switchId, casts
 * this.j to the type that case needs, then runs an action and returns Unit or returns a value.
 * Most cases drive a ProfileController by closing its modal, clearing messages or editing its flow
 * state. Others fetch a config or a content-capture holder, and case 3 recomputes focus states for
 * a batch of pending nodes. switchId is fixed at construction and selects the same case on every
 * call.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

import kotlin.Unit;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.Iterator;
import java.util.List;

public final class SwitchSupplier extends of0 implements oe0 {
    public final int switchId;

    /**
     * Reports arity 0 and ProfileController as owner, with a name and signature chosen by
     * switchId: restoreAvatar for 25, selectCandidate for 28, closeModal for any other id.
     */
    public SwitchSupplier(int switchId, Object receiver) {
        super(0, receiver, ProfileController.class, switchId == 25 ? "restoreAvatar" : switchId == 28 ? "selectCandidate" : "closeModal",
                switchId == 25 ? "restoreAvatar()V" : switchId == 28 ? "selectCandidate()V" : "closeModal()V", 0, 0);
        this.switchId = switchId;
    }

    @Override
    public final Object b() {
        Object contentCaptureHolder;
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        Object c;
        switch (switchId) {
            case 0:
                View contentCaptureView = (View) this.j;
                ContentCaptureSession contentCaptureSession = null;
                // On API 30 and above, capture is enabled for the view before its session is read;
                // a null session makes the case return null rather than an empty holder.
                if (Build.VERSION.SDK_INT >= 30) {
                    ContentCaptureCompat.enableForView(contentCaptureView);
                }
                contentCaptureSession = contentCaptureView.getContentCaptureSession();
                if (contentCaptureSession == null) {
                    contentCaptureHolder = null;
                } else {
                    ContentCaptureHolder contentCaptureHolder2 = new ContentCaptureHolder();
                    contentCaptureHolder2.session = contentCaptureSession;
                    contentCaptureHolder2.view = contentCaptureView;
                    contentCaptureHolder = contentCaptureHolder2;
                }
                return contentCaptureHolder;
            case 1:
                ((Runnable) this.j).run();
                return unit;
            case 2:
                c = ((ResultProvider2) this.j).getConfig();
                return c;
            case 3: {
                // Focus refresh pass. pendingNodes holds nodes whose focus is cleared if they are
                // the owner's focus properties, and nodes holds focus-event sinks whose state is
                // recomputed. Whichever branch runs, both sets are emptied and scheduled is reset
                // at the end.
                NodeInvalidationTracker t = (NodeInvalidationTracker) this.j;
                MutableScatterSet nodesToModify = t.pendingNodes;
                MutableScatterSet deletedNodes = t.nodes;
                ScopeOwner nodeTree = t.scopeOwner;
                FocusProperties focusProperties = nodeTree.getFocusProperties();
                FocusStateImpl inactive = FocusStateImpl.Inactive;
                // With no focus properties on the owner, every sink in nodes is set Inactive
                // without walking any tree.
                if (focusProperties == null) {
                    // every occupied slot of the set becomes inactive
                    Object[] elements = deletedNodes.elements;
                    long[] metadata = deletedNodes.metadata;
                    // Each metadata long packs eight one-byte slot tags, and a slot's element sits
                    // at group * 8 + slot. With fewer than two metadata entries lastIndex is
                    // negative and nothing is visited.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // The test skips groups whose tags are all empty or deleted; it passes
                            // only when at least one byte has its high bit clear, which marks a
                            // full slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // slotCount is 8 for groups before lastIndex and 7 for the last,
                                // since ~0 >>> 31 is 1. With lastIndex 1, group 0 scans 8 slots
                                // and group 1 scans 7, then the loop breaks.
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A tag below 128 marks an occupied slot, and shifting by 8
                                    // brings the next slot's tag into the low byte.
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventSink) elements[(group << 3) + slot]).setFocusState(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                } else if (focusProperties.attached) {
                    // If the focus properties are themselves pending, their focus is cleared
                    // first, so the state read next reflects that.
                    if (nodesToModify.contains(focusProperties)) {
                        focusProperties.clearFocus();
                    }
                    FocusStateImpl focusState = focusProperties.getFocusState();
                    if (!focusProperties.node.attached) {
                        StateChecks.fail("visitAncestors called on an unattached node");
                    }
                    BaseModifierNode baseModifierNode = focusProperties.node;
                    ApplierNode coordinatorOf = DeviceDialogComposablesKt.coordinatorOf(focusProperties);
                    // focusDepth counts the nodes carrying the 1024 kind bit met so far while
                    // climbing from the focus properties' node toward the root.
                    int focusDepth = 0;
                    while (coordinatorOf != null) {
                        // 5120 is 1024 plus 4096; a coordinator whose head reports neither bit
                        // among its children is skipped without visiting its nodes.
                        if ((((BaseModifierNode) coordinatorOf.chain.head).aggregateChildKindSet & 5120) != 0) {
                            for (; baseModifierNode != null; baseModifierNode = baseModifierNode.parent) {
                                int kindSet = baseModifierNode.kindSet;
                                if ((kindSet & 5120) != 0) {
                                    if ((kindSet & 1024) != 0) {
                                        focusDepth++;
                                    }
                                    if (baseModifierNode instanceof FocusEventSink && deletedNodes.contains(baseModifierNode)) {
                                        // Sinks met before a second 1024-bit node (depth 0 or 1)
                                        // take focusState, and higher ones get ActiveParent: a
                                        // sink at depth 2 gets ActiveParent.
                                        if (focusDepth <= 1) {
                                            ((FocusEventSink) baseModifierNode).setFocusState(focusState);
                                        } else {
                                            ((FocusEventSink) baseModifierNode).setFocusState(FocusStateImpl.ActiveParent);
                                        }
                                        // Removing the sink marks it as handled, so the sweep
                                        // below does not set it Inactive.
                                        deletedNodes.remove(baseModifierNode);
                                    }
                                }
                            }
                        }
                        // Moves to the parent coordinator and resumes at the tail of its chain; a
                        // missing parent ends the climb.
                        coordinatorOf = coordinatorOf.getParent();
                        if (coordinatorOf != null && coordinatorOf.chain != null) {
                            baseModifierNode = (BaseModifierNode) coordinatorOf.chain.tail;
                            continue;
                        }
                        baseModifierNode = null;
                    }
                    // nodes left in the set are no longer on the focus path
                    Object[] elements = deletedNodes.elements;
                    long[] metadata = deletedNodes.metadata;
                    // Same slot scan as above, now over the sinks the climb did not reach.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int slotCount = 8 - (~(group - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((FocusEventSink) elements[(group << 3) + slot]).setFocusState(inactive);
                                    }
                                    slots >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastIndex) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Runs after either branch, including when the focus properties exist but are
                // unattached. The owner is deactivated if it has no focus properties or its focus
                // target is Inactive.
                if (nodeTree.getFocusProperties() == null || nodeTree.focusTarget.getFocusState() == inactive) {
                    nodeTree.deactivate();
                }
                nodesToModify.clear();
                deletedNodes.clear();
                t.scheduled = false;
                return unit;
            }
            case 4:
                c = FocusProperties.b1(((FocusTargetHolder) this.j).focusNode);
                return c;
            case 5:
                ((AppUpdateViewModel) this.j).setDownloadStatus(null);
                return unit;
            case 6:
                ((AppUpdateViewModel) this.j).checkForUpdate();
                return unit;
            case 7:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 8: {
                ProfileController profileController = (ProfileController) this.j;
                // Acts only while the Content modal is shown and a status text is waiting. The
                // text is taken and the field nulled even when the flow has ended, so it is
                // delivered at most once.
                if (profileController.getState().modal == DemoModal.Content && profileController.statusText != null) {
                    String text = profileController.statusText;
                    profileController.statusText = null;
                    if (!profileController.getState().ended) {
                        cy2 mutableState = profileController.stateStore;
                        ProductDemoFlowState state = profileController.getState();
                        state.getClass();
                        ProductDemoFlowState state2 = ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, text, null, 29360127);
                        mutableState.getClass();
                        mutableState.i(null, state2);
                    }
                }
                return unit;
            }
            case 9:
                ((ProfileController) this.j).clearMediaDelete();
                return unit;
            case 10: {
                ProfileController profileController = (ProfileController) this.j;
                cy2 mutableState = profileController.stateStore;
                // Deletion needs a target record, a selected media id, the MediaDelete modal and a
                // selectable target; if any of these is missing, the case returns without change.
                DeviceRecord deviceRecordTarget = profileController.getState().findTargetItem();
                if (deviceRecordTarget != null) {
                    ProductDemoMediaId value = profileController.getState().selectedMedia;
                    if (value != null) {
                        if (profileController.getState().modal == DemoModal.MediaDelete) {
                            if (profileController.getState().canSelect(deviceRecordTarget)) {
                                List list = deviceRecordTarget.media;
                                // An empty media list skips the whole action.
                                if (list == null || !list.isEmpty()) {
                                    Iterator it = list.iterator();
                                    // nothing to do unless the selected media belongs to the target
                                    do {
                                        if (!it.hasNext()) {
                                            return unit;
                                        }
                                    } while (!((ProductDemoMedia) it.next()).mediaId.equals(value));
                                    if (!profileController.getState().ended) {
                                        ProductDemoFlowState state3 = profileController.getState();
                                        state3.getClass();
                                        // The modal switches to Content before the delete runs, so
                                        // the status text that a failure leaves can later be
                                        // picked up by case 8, which requires that modal.
                                        ProductDemoFlowState state4 = ProductDemoFlowState.copy(state3, null, null, null, DemoModal.Content, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554423);
                                        mutableState.getClass();
                                        mutableState.i(null, state4);
                                    }
                                    // runSafely's boolean result picks between the success copy
                                    // and the failure path.
                                    boolean succeeded = profileController.runSafely(new ItemAction(6, profileController, value));
                                    if (succeeded) {
                                        if (!profileController.getState().ended) {
                                            ProductDemoFlowState state7 = profileController.getState();
                                            state7.getClass();
                                            ProductDemoFlowState state8 = ProductDemoFlowState.copy(state7, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554367);
                                            mutableState.getClass();
                                            mutableState.i(null, state8);
                                        }
                                        return unit;
                                    }
                                    // On failure the state's error becomes the pending statusText,
                                    // and the copy below passes the same final number as case 8's
                                    // copy.
                                    profileController.statusText = profileController.getState().error;
                                    if (!profileController.getState().ended) {
                                        ProductDemoFlowState state5 = profileController.getState();
                                        state5.getClass();
                                        ProductDemoFlowState state6 = ProductDemoFlowState.copy(state5, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 29360127);
                                        mutableState.getClass();
                                        mutableState.i(null, state6);
                                    }
                                }
                            }
                        }
                    }
                }
                return unit;
            }
            case 11:
                ((ProfileController) this.j).startScanning();
                return unit;
            case 12:
                ((ProfileController) this.j).clearMessage();
                return unit;
            case 13:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 14:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 15:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 16:
                ((ProfileController) this.j).clearMessage();
                return unit;
            case 17:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 18:
                ((ProfileController) this.j).startUnbind();
                return unit;
            case 19:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 20:
                ((ProfileController) this.j).startUnbind();
                return unit;
            case 21:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 22: {
                ProfileController profileController = (ProfileController) this.j;
                ProductDemoTarget productDemoTarget = profileController.getState().target;
                // A transfer is removed only when a target exists, but the modal is closed either
                // way.
                if (productDemoTarget != null) {
                    profileController.removeTransfer(productDemoTarget);
                }
                profileController.closeModal();
                return unit;
            }
            case 23: {
                ProfileController profileController = (ProfileController) this.j;
                // Nothing happens while returning from sync. Otherwise a copy with one flag set to
                // true goes to stateStore unless the flow has ended, and the modal is closed.
                if (!profileController.getState().returningFromSync) {
                    if (!profileController.getState().ended) {
                        cy2 mutableState = profileController.stateStore;
                        ProductDemoFlowState state = profileController.getState();
                        state.getClass();
                        ProductDemoFlowState state2 = ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, true, null, 0.0, false, false, null, null, null, 33488895);
                        mutableState.getClass();
                        mutableState.i(null, state2);
                    }
                    profileController.closeModal();
                    if (!profileController.editing) {
                        profileController.setEditing(false);
                    }
                }
                return unit;
            }
            case 24:
                ((ProfileController) this.j).closeModal();
                return unit;
            case 25:
                ((ProfileController) this.j).restoreAvatar();
                return unit;
            case 26:
                ((ProfileController) this.j).clearSaveFailure();
                return unit;
            case 27:
                ((ProfileController) this.j).restoreAvatar();
                return unit;
            case 28: {
                ProfileController profileController = (ProfileController) this.j;
                // Acts only while the Candidates modal is shown and a candidate is set; the copy
                // passes true as its sixth argument, unlike the other copies here.
                if (profileController.getState().modal == DemoModal.Candidates && profileController.getState().candidate != null) {
                    if (!profileController.getState().ended) {
                        cy2 mutableState = profileController.stateStore;
                        ProductDemoFlowState state = profileController.getState();
                        state.getClass();
                        ProductDemoFlowState state2 = ProductDemoFlowState.copy(state, null, null, null, null, null, true, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 33554399);
                        mutableState.getClass();
                        mutableState.i(null, state2);
                    }
                }
                return unit;
            }
            // Ids with no case of their own close the modal, as do 7, 13 to 15, 17, 19, 21 and 24.
            default:
                ((ProfileController) this.j).closeModal();
                return unit;
        }
    }

    /**
     * Lets callers supply every reference detail directly; only switchId is kept here, and the
     * rest goes to the superclass.
     */
    public SwitchSupplier(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int switchId) {
        super(arity, receiver, owner, name, signature, flags, extra);
        this.switchId = switchId;
    }
}
