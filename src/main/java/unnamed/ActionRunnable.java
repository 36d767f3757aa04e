/*
 * A no-argument callback bound to a Session and an action code; each call runs the branch for that
 * code against the session. Codes 1 to 13 mostly move the session's setup flow to a
 * DeviceSetupState for its current connection, start a retry operation or navigate, and return
 * Unit. Code 0 closes the avatar dialog. Codes 14 and 15 read stored data. Code 16 and every
 * unlisted code answer yes/no questions about readiness and connection activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.Iterator;

public final class ActionRunnable
implements Function0 {
    /**
     * Selects the switch branch in invoke; it is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int action;
    public final Session presenter;

    public ActionRunnable(Session session, int n) {
        this.action = n;
        this.presenter = session;
    }

    /**
     * run and read are aliases that return whatever invoke returns.
     */
    public final Object run() { return invoke(); }

    public final Object read() { return invoke(); }

    @Override
    public final Object invoke() {
        DeviceSetupState rename = DeviceSetupState.Rename;
        DeviceSetupState error = DeviceSetupState.Error;
        DeviceSetupState content = DeviceSetupState.Content;
        Unit unit = Unit.INSTANCE;
        Session session = this.presenter;
        // Any code not listed below, including negatives and values above 16, falls to the default
        // branch, which reports whether any device connection activity is under way.
        switch (this.action) {
            default: {
                ProductRuntime manager = session.avatarManager;
                // An active session answers at once, without scanning the saved sessions.
                if (manager.getActiveSession() != null) {
                    return true;
                }
                Iterable entries = (Iterable) manager.getSessions().values();
                // An empty collection means nothing is connecting, so the answer is false. Other
                // iterables skip this check, and their loop also ends in false when empty.
                if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
                    return false;
                }
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    // A saved session counts as busy if its connection state is connecting, if its
                    // device status flow holds a state that isActive accepts, or if it has a live
                    // link; the first hit returns true.
                    SavedConnectionState status = (SavedConnectionState) ((ProductConnectedSession) iterator.next()).getConnection().getState().getValue();
                    if (status.connecting) {
                        return true;
                    }
                    ProductSession device = status.session;
                    if (device != null) {
                        kotlinx.coroutines.flow.StateFlow liveState = device.getStatus();
                        if (liveState != null) {
                            ProductConnectedState connectedState = (ProductConnectedState) liveState.getValue();
                            if (connectedState != null && SessionOperationsKt.isActive(connectedState)) {
                                return true;
                            }
                        }
                    }
                    if (ConnectionSession2Kt.getLiveLink(status) != null) {
                        return true;
                    }
                }
                return false;
            }
            case 16: {
                // True only when the session is initialized, the device repository reports ready,
                // the session is not busy, and the Bluetooth facts show permission Allowed and the
                // radio On.
                return session.initialized && ((DevicesState) session.avatarManager.getRepository().state.getValue()).ready && !session.isBusy() && ((ProductConnectionFacts) session.bluetoothFlow.getValue()).permission == PermissionStatus.Allowed && ((ProductConnectionFacts) session.bluetoothFlow.getValue()).radio == DeviceState2.On;
            }
            case 15: {
                // Returns null when no preferred connection has been stored.
                return session.preferences.getString("preferredConnection", null);
            }
            case 14: {
                return session.avatarManager.getRepository().devices();
            }
            // Does nothing without a current connection. It differs from action 11 only in the
            // first ConnectionRetryTask argument.
            case 13: {
                SavedDevice credential = session.getCurrentConnection();
                if (credential != null) {
                    session.startOperation(null, error, new ConnectionRetryTask(true, session, credential, null));
                }
                return unit;
            }
            case 12: {
                // Refreshes avatar state before navigating to the devices scope.
                session.refreshAvatarState();
                session.applyAction(new ScopeSpec(ResourceKey.Devices));
                return unit;
            }
            case 11: {
                SavedDevice credential = session.getCurrentConnection();
                if (credential != null) {
                    session.startOperation(null, error, new ConnectionRetryTask(false, session, credential, null));
                }
                return unit;
            }
            // Codes 9 and 10 both move to the Rename step, and codes 2, 3 and 4 all move to
            // Content. Unlike codes 11 and 13, these pass the current connection even when it is
            // null.
            case 10: {
                session.updateState(rename, session.getCurrentConnection());
                return unit;
            }
            case 9: {
                session.updateState(rename, session.getCurrentConnection());
                return unit;
            }
            case 8: {
                session.updateState(DeviceSetupState.Unbind, session.getCurrentConnection());
                return unit;
            }
            case 7: {
                session.applyAction(new HelpDestination(HelpSection.Version));
                return unit;
            }
            case 6: {
                session.updateState(DeviceSetupState.Avatar, session.getCurrentConnection());
                return unit;
            }
            case 5: {
                session.updateState(DeviceSetupState.AvatarCrop, session.getCurrentConnection());
                return unit;
            }
            case 4: {
                session.updateState(content, session.getCurrentConnection());
                return unit;
            }
            case 3: {
                session.updateState(content, session.getCurrentConnection());
                return unit;
            }
            case 2: {
                session.updateState(content, session.getCurrentConnection());
                return unit;
            }
            case 1: {
                session.updateState(DeviceSetupState.Information, session.getCurrentConnection());
                return unit;
            }
            case 0: {
                // Code 0 closes the avatar dialog, passing false.
                session.onAvatarDialogClosed(false);
                return unit;
            }
        }
    }
}
