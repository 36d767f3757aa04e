/*
 * A deferred device action that binds a Session, a SavedDevice and a kind. invoke either asks the
 * session to upload the device or moves it to the DeviceSetupState chosen by kind, and returns
 * Unit in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeviceActionCallback implements Function0 {
    public final SavedDevice item;
    public final Session handler;
    public final int kind;

    /**
     * Sets kind to 7, which falls to the default branch and selects Avatar.
     */
    public DeviceActionCallback(SavedDevice item, Session handler) {
        this.kind = 7;
        this.item = item;
        this.handler = handler;
    }

    public DeviceActionCallback(Session handler, SavedDevice item, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;

        Session handler = this.handler;
        SavedDevice item = this.item;

        // Kinds 0 and 3 both call requestUpload. Kinds 1, 2, 4, 5 and 6 map to Unbind, Content,
        // Information, Firmware and Power, and 7 or any other value maps to Avatar.
        switch (kind) {
            case 0:
                handler.requestUpload(item);
                return unit;

            case 1:
                handler.updateState(DeviceSetupState.Unbind, item);
                return unit;

            case 2:
                handler.updateState(DeviceSetupState.Content, item);
                return unit;

            case 3:
                handler.requestUpload(item);
                return unit;

            case 4:
                handler.updateState(DeviceSetupState.Information, item);
                return unit;

            case 5:
                handler.updateState(DeviceSetupState.Firmware, item);
                return unit;

            case 6:
                handler.updateState(DeviceSetupState.Power, item);
                return unit;

            default:
                handler.updateState(DeviceSetupState.Avatar, item);
                return unit;
        }
    }
}
