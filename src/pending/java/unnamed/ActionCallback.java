package unnamed;

import kotlin.Unit;

/**
 * kind selects the action run on viewModel; only kind 2 and the default case read obj.
 */
public final class ActionCallback implements qe0 {
    public final int kind;
    public final SetupViewModel viewModel;

    public ActionCallback(SetupViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SetupViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                viewModel.refreshPermissions();
                // The step is checked after the refresh. Only on the Permission step does it
                // connect to the pending device, or scan when there is none.
                if (((SetupUiState) viewModel.state.getValue()).step == SetupStep.Permission) {
                    Device pending = viewModel.pendingDevice();
                    if (pending != null) {
                        viewModel.connect(pending);
                    } else {
                        viewModel.startScan();
                    }
                }
                return unit;
            case 1:
                viewModel.onEnableResult();
                return unit;
            // Kind 2 and the default case both store the given device in the UI state.
            case 2:
                Device device = (Device) obj;
                cy2 state = viewModel.state;
                state.i(null, SetupUiState.copy((SetupUiState) state.getValue(), null, device, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097149));
                return unit;
            default:
                Device device2 = (Device) obj;
                cy2 state2 = viewModel.state;
                state2.i(null, SetupUiState.copy((SetupUiState) state2.getValue(), null, device2, null, null, null, null, null, false, null, false, null, null, null, false, null, null, null, null, false, false, null, 2097149));
                return unit;
        }
    }
}
