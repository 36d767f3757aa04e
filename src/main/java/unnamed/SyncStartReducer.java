package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Records a demo device's new sync run. With guidance the device becomes the target and its
 * progress shows: Reconnecting for a device that must reconnect first, else Syncing.
 */
public final class SyncStartReducer implements Function1 {
    public final ProductDemoTarget target;
    public final DemoSyncState sync;
    public final boolean endMedia;
    public final boolean guidance;

    public SyncStartReducer(ProductDemoTarget target, DemoSyncState sync, boolean endMedia, boolean guidance) {
        this.target = target;
        this.sync = sync;
        this.endMedia = endMedia;
        this.guidance = guidance;
    }

    @Override
    public Object invoke(Object value) {
        ProductDemoFlowState state = (ProductDemoFlowState) value;
        LinkedHashMap syncs = new LinkedHashMap(state.sync);
        syncs.put(target, sync);
        DemoModal modal = sync.reconnecting ? DemoModal.Reconnecting : DemoModal.Syncing;
        // Bit 13 is the sync map's; with guidance bits 2 and 3 replace the target and modal too.
        int mask = 0x1FFFFFF & ~0x2000;
        if (guidance) {
            mask &= ~0xC;
        }
        return ProductDemoFlowState.copy(state, null, null, target, modal, null, false, null, null, false, null, null, null, null, syncs, false, false, false, null, 0.0, false, false, null, null, null, mask);
    }
}
