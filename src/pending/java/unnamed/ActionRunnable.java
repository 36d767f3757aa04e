package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.Iterator;

/**
 * The action code picks what run does. A few codes answer a query; the rest change session state
 * and return UnitResult.
 */
public final class ActionRunnable
implements Function0 {
    public final int action;
    public final Session presenter;

    public ActionRunnable(Session session, int n) {
        this.action = n;
        this.presenter = session;
    }

    public final Object run() { return invoke(); }

    public final Object read() { return invoke(); }

    @Override
    public final Object invoke() {
        DeviceSetupState rename = DeviceSetupState.Rename;
        DeviceSetupState error = DeviceSetupState.Error;
        DeviceSetupState content = DeviceSetupState.Content;
        Unit unit = Unit.INSTANCE;
        Session session = this.presenter;
        switch (this.action) {
            // True while any work is pending: an active avatar job, or an entry that is busy, has
            // an active connected product, or has a pending action. No entries means false.
            default: {
                AvatarManager manager = session.avatarManager;
                if (manager.activeJob != null) {
                    return true;
                }
                Iterable entries = (Iterable) manager.entries.values();
                // Shortcut for empty collections. Other iterables fall through to the loop, which
                // also yields false when empty.
                if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
                    return false;
                }
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    ConnectionStatus status = (ConnectionStatus) ((SessionEntry) iterator.next()).controller.status.state.getValue();
                    if (status.busy) {
                        return true;
                    }
                    ProductDevice device = status.device;
                    if (device != null) {
                        StateContainer liveState = device.liveState;
                        if (liveState != null) {
                            ProductConnectedState connectedState = (ProductConnectedState) liveState.state.getValue();
                            if (connectedState != null && connectedState.isActive()) {
                                return true;
                            }
                        }
                    }
                    if (status.pendingAction != null) {
                        return true;
                    }
                }
                return false;
            }
            // Ready only when initialized, enabled in settings and not busy, and Bluetooth is both
            // permitted and powered on.
            case 16: {
                return session.initialized && ((AppSettings) session.avatarManager.repository.settings.getValue()).enabled && !session.isBusy() && ((BluetoothStatus) session.bluetooth.state.getValue()).permission == PermissionStatus.Allowed && ((BluetoothStatus) session.bluetooth.state.getValue()).power == DeviceState.On;
            }
            case 15: {
                // Null when no preferred connection has been stored.
                return session.preferences.getString("preferredConnection", null);
            }
            case 14: {
                return session.avatarManager.repository.current();
            }
            // Does nothing without a current connection. It differs from action 11 only in the
            // first ConnectionTask argument.
            case 13: {
                Credential credential = session.getCurrentConnection();
                if (credential != null) {
                    session.startOperation(null, error, new ConnectionTask(true, session, credential, null));
                }
                return unit;
            }
            case 12: {
                session.refreshAvatarState();
                session.applyAction(new NavigateAction(ResourceKey.Devices));
                return unit;
            }
            case 11: {
                Credential credential = session.getCurrentConnection();
                if (credential != null) {
                    session.startOperation(null, error, new ConnectionTask(false, session, credential, null));
                }
                return unit;
            }
            // Actions 9 and 10 both open Rename, and actions 2, 3 and 4 all open Content.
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
                session.onAvatarDialogClosed(false);
                return unit;
            }
        }
    }
}
