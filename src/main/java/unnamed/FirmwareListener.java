package unnamed;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The demo firmware update's listeners on the updater, for the operation that started it: kind 0
 * takes the update's overall progress, kind 1 whether the device is preparing. A call for an
 * operation that is no longer the controller's, or after the flow ended, changes nothing.
 */
public final class FirmwareListener implements Function1 {
    public final ProfileController controller;
    public final UUID operationId;
    public final int kind;

    public FirmwareListener(ProfileController controller, UUID operationId, int kind) {
        this.controller = controller;
        this.operationId = operationId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (operationId.equals(controller.operationId) && !controller.getState().ended) {
            ProductDemoFlowState state = controller.getState();
            ProductDemoFlowState next = kind == 0
                    // bit 18 is the firmware progress
                    ? ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, ((Number) value).doubleValue(), false, false, null, null, null, 0x1FFFFFF & ~0x40000)
                    // bit 19 is firmwarePreparing
                    : ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, (Boolean) value, false, null, null, null, 0x1FFFFFF & ~0x80000);
            controller.stateStore.i(null, next);
        }
        return Unit.INSTANCE;
    }
}
