package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Moves the demo's media edit on, if it is still the given one. Kind 0: the media is already on
 * the device; 1: the device's content directory is full; 2: the device has no room; 3: the upload
 * could not start; 4: processing is cancelled, back to trimming or cropping; 5: processing starts.
 */
public final class DemoStateUpdate implements Function1 {
    public final DemoState edit;
    public final int kind;

    public DemoStateUpdate(DemoState edit, int kind) {
        this.edit = edit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ProductDemoFlowState state = (ProductDemoFlowState) value;
        DemoState current = state.mediaEdit;
        if (current == null || !current.operation.equals(edit.operation)) {
            return state;
        }
        DemoState next;
        switch (kind) {
            case 0:
                next = DemoState.copy(current, null, null, null, 0.0, false, null, false, true, null, null, 0x7FF & ~0x100);
                break;
            case 1:
                next = recovery(current, "directory");
                break;
            case 2:
                next = recovery(current, "space");
                break;
            case 3:
                next = recovery(current, "failed");
                break;
            case 4:
                next = DemoState.copy(current, null, current.isVideo ? ProcessingPhase.Clip : ProcessingPhase.Crop, null, 0.0, false, null, false, false, null, null, 0x7FF & ~0x61C);
                break;
            default:
                next = DemoState.copy(current, null, ProcessingPhase.Processing, null, 0.0, false, null, false, false, null, null, 0x7FF & ~0x604);
                break;
        }
        // Bit 9 is the media edit's.
        return ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, next, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 0x1FFFFFF & ~0x200);
    }

    // Recovery with the reason the upload screens explain (bits 2, 5 and 10).
    private static DemoState recovery(DemoState current, String reason) {
        return DemoState.copy(current, null, ProcessingPhase.Recovery, null, 0.0, false, null, false, false, null, reason, 0x7FF & ~0x424);
    }
}
