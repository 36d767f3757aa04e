/*
 * Reacts to session flows by classId. 0 re-syncs the selected device with a new device list, 1
 * turns per-record connection updates into navigation, recovery and error reporting, and any other
 * value refreshes the reconnector. Both main branches start with refreshBluetoothStatus and change
 * the UI only by writing UiState copies into session.stateFlow, reading its current value at each
 * write. Unit is returned in every case except the null after a failed required-value check.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class UploadActionHandler implements SuspendAction {
   public final int classId;
   public final Session session;

   public UploadActionHandler(Session session, int classId) {
      this.classId = classId;
      this.session = session;
   }

   @Override
   public final Object invoke(Object o, Continuation continuation) {
      int classId = this.classId;
      ResourceKey devices = ResourceKey.Devices;
      Unit unit = Unit.INSTANCE;
      Session session = this.session;
      switch (classId) {
      case 0: {
         // Case 0 looks up the selected device in the new list by owner and localRecordId; the
         // first match wins, and no match gives null.
         DevicesState event = (DevicesState) o;
         session.refreshBluetoothStatus();
         StateCell stateFlow = session.stateFlow;
         SavedDevice selected = ((UiState) stateFlow.getValue()).device;
         SavedDevice match;
         if (selected != null) {
            Iterator iterator = event.devices.iterator();
            while (true) {
               Object candidate;
               if (iterator.hasNext()) {
                  candidate = iterator.next();
                  SavedDevice device = (SavedDevice) candidate;
                  if (!device.owner.owner.equals(selected.owner.owner)
                        || !ComposeHelpersKt2.objectsEqual(device.localRecordId, selected.localRecordId)) {
                     continue;
                  }
               } else {
                  candidate = null;
               }
               match = (SavedDevice) candidate;
               break;
            }
         } else {
            match = null;
         }

         // A match that is not the same device replaces the selection. A vanished device, unless
         // the UI is busy, refreshes avatar state and navigates to Devices. With no selection
         // nothing changes.
         if (selected != null && match != null && !selected.isSameDevice(match)) {
            stateFlow.update(null, UiState.copy((UiState) stateFlow.getValue(), null, match, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097149));
         } else if (selected != null && match == null && !((UiState) stateFlow.getValue()).busy) {
            session.refreshAvatarState();
            stateFlow.update(null, UiState.copy((UiState) stateFlow.getValue(), ((UiState) stateFlow.getValue()).nav.switchTo(devices), null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097148));
         }

         return unit;
      }
      case 1: {
         // Case 1 pairs a map of ConnectionEntry by record id with a UiState snapshot. Selection,
         // busy, nav and stage come from that snapshot, while every write copies the current flow
         // value.
         ColorStop pair = (ColorStop) o;
         Map entries = (Map) pair.first;
         UiState uiState = (UiState) pair.second;
         session.refreshBluetoothStatus();
         LinkedHashMap reportedErrors = session.requestMap;
         StateCell stateFlow = session.stateFlow;
         SavedDevice selected = uiState.device;
         boolean suppressed = uiState.busy;
         CacheRepository repository = uiState.nav;
         DeviceSetupState step = uiState.stage;
         if (selected != null) {
            UUID recordId = selected.localRecordId;
            ConnectionEntry entry = (ConnectionEntry) entries.get(recordId);
            if (entry != null) {
               SavedConnectionState connectionState = entry.getState();
               ProductConnectedState connection = entry.getFacts();
               ProductOwnerContext context;
               UUID connectionId;
               // The connection id comes from the connected facts' context, else from the soft-off
               // session, else stays null.
               if (connection == null || (context = connection.context) == null || (connectionId = context.connectionId) == null) {
                  PendingSession softOff = connectionState.softOff;
                  if (softOff != null) {
                     connectionId = softOff.connectionId;
                  } else {
                     connectionId = null;
                  }
               }

               ChannelState2 channel;
               Integer number;
               // The channel number prefers the facts' configuration over the saved state's.
               if (connection != null && (channel = connection.configuration) != null) {
                  number = Integer.valueOf(channel.number);
               } else {
                  ChannelState2 configuration = connectionState.configuration;
                  if (configuration != null) {
                     number = Integer.valueOf(configuration.number);
                  } else {
                     number = null;
                  }
               }

               DeviceSetupState upload = DeviceSetupState.Upload;
               DeviceSetupState media = DeviceSetupState.Media;
               // Only numbers 0 and 2 with a known connection id are cached, as (connectionId,
               // number) per record.
               if (connectionId != null && CollectionStrings.contains(ComposeHelpersKt.listOfVarargs(new Integer[]{0, 2}), number)) {
                  Map cache = session.cache;
                  if (number == null) {
                     ThrowingAdapter.throwIllegalArgument("Required value was null.");
                     return null;
                  }

                  ColorStop previous = (ColorStop) cache.put(recordId, new ColorStop(connectionId, number));
                  // The same connection id with a changed number, while the current destination is
                  // a Device and no media or upload step runs, returns to Devices and ends
                  // handling.
                  if (ComposeHelpersKt2.objectsEqual(previous != null ? (UUID) previous.first : null, connectionId)
                        && ((Number) previous.second).intValue() != number.intValue()
                        && repository.current() instanceof Device
                        && !CollectionStrings.contains((Iterable) CommonUtils.setOf(new DeviceSetupState[]{media, upload}), step)) {
                     stateFlow.update(null, UiState.copy((UiState) stateFlow.getValue(), repository.switchTo(devices), null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097146));
                     return unit;
                  }
               }

               DeviceSetupState reconnect = DeviceSetupState.Reconnect;
               // A Reconnect step completes when the record is no longer connecting and has either
               // a context or a soft-off session. The owner is then saved as the preferred
               // connection and the state updated.
               if (step == reconnect && !connectionState.connecting && (connection != null && connection.hasContext() || connectionState.softOff != null)) {
                  Session.savePreferredConnection(session, selected.owner.owner);
                  stateFlow.update(null, UiState.copy((UiState) stateFlow.getValue(), null, null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097147));
               } else {
                  DeviceBase target = repository.current();
                  // An expected power-off disconnect sends a Device screen back to Devices unless
                  // busy or transferring.
                  if (target instanceof Device && connection != null && connection.expectedPowerOffDisconnect && !suppressed
                        && !CollectionStrings.contains((Iterable) CommonUtils.setOf(new DeviceSetupState[]{media, upload}), step)) {
                     stateFlow.update(null, UiState.copy((UiState) stateFlow.getValue(), repository.switchTo(devices), null, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097146));
                  } else {
                     Exception error;
                     // The error prefers the facts' failure over the saved state's.
                     if (connection == null || (error = connection.failure) == null) {
                        error = connectionState.failure;
                     }

                     // Each distinct error is reported only once per record
                     if (session.active && !suppressed && error != null && reportedErrors.get(recordId) != error) {
                        // Distinct means a different instance, since the check uses !=. The error
                        // is marked reported before the filters below, so one they suppress is not
                        // retried.
                        reportedErrors.put(recordId, error);
                        DeviceSetupState interrupted = DeviceSetupState.Interrupted;
                        // Nothing is shown while the step is Interrupted or a media order status
                        // is present.
                        if (step != interrupted && (connection != null ? connection.mediaOrderStatus : null) == null) {
                           boolean dismissed = session.dismissedIds.contains(recordId);
                           boolean reconnecting = step == reconnect;
                           boolean transferring = CollectionStrings.contains((Iterable) CommonUtils.setOf(new DeviceSetupState[]{media, upload}), step);
                           target.getClass();
                           // Errors surface only outside media and upload steps and away from the
                           // help destinations; for a dismissed record they surface only on a
                           // Device screen or during reconnect.
                           if (!transferring && !(target instanceof HelpDestination) && !(target instanceof ArticleId)
                                 && !target.equals(new ScopeSpec(ResourceKey.Help))
                                 && (!dismissed || target instanceof Device || reconnecting)) {
                              // Mismatch and unverified-deletion errors show a content error, and
                              // transfer errors show recovery. A Device screen without context, or
                              // a reconnect step, goes to Devices with Interrupted, and the rest
                              // go to handleError.
                              if (!(error instanceof MismatchException) && !(error instanceof DeletionUnverifiedException)) {
                                 if (error instanceof ProductTransferException) {
                                    Session.showRecovery(session, (ProductTransferException) error);
                                 } else if (target instanceof Device && (connection == null || !connection.hasContext()) || step == reconnect) {
                                    stateFlow.update(null, UiState.copy((UiState) stateFlow.getValue(), repository.switchTo(devices), null, interrupted, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097146));
                                 } else {
                                    session.handleError(error);
                                 }
                              } else {
                                 Session.showContentError(session, error);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }

         return unit;
      }
      default: {
         // Any other classId casts the value to ProductLiveMediaEdit and refreshes the
         // reconnector.
         ProductLiveMediaEdit edit = (ProductLiveMediaEdit) o;
         session.reconnector.refresh();
         return unit;
      }
      }
   }
}
