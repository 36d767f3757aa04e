/*
 * Runs one of four reactions to a UI event on a Session, picked by kind, and returns Unit. Kind 0
 * refreshes Bluetooth status and, in the Permission stage, connects to the current saved device or
 * scans when there is none. Kind 1 scans, and kinds 2 and up write the passed SavedDevice into the
 * state cell.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback implements qe0 {
    public final int kind;
    public final Session viewModel;

    public ActionCallback(Session viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Session viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.refreshBluetoothStatus();
                // The stage is read after the refresh, so a refresh that moves the stage away from
                // Permission skips both the connect and the scan.
                if (((UiState) viewModel.stateFlow.getValue()).stage == DeviceSetupState.Permission) {
                    SavedDevice pending = viewModel.getCurrentConnection();
                    if (pending != null) {
                        viewModel.connect(pending);
                    } else {
                        viewModel.startScan();
                    }
                }
                return unit;
            case 1:
                viewModel.startScan();
                return unit;
            case 2:
                SavedDevice device = (SavedDevice) obj;
                StateCell state = viewModel.stateFlow;
                // Publishes a copy of the current state that takes the device as its second
                // argument; the default case does exactly the same.
                state.i(null, UiState.copy((UiState) state.getValue(), null, device, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097149));
                return unit;
            default:
                SavedDevice device2 = (SavedDevice) obj;
                StateCell state2 = viewModel.stateFlow;
                state2.i(null, UiState.copy((UiState) state2.getValue(), null, device2, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097149));
                return unit;
        }
    }
}
