/*
 * A reducer over ProductDemoFlowState for one demo target, returning a copy made through
 * ProductDemoFlowState.copy. Kind 0 sets the modal to Reconnecting when the target's sync state
 * says it is reconnecting, and to Syncing otherwise. Any other kind adds the target to the
 * connected set. In each call, the packed int has exactly one bit clear, matching the one argument
 * given a real value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Set;

public final class TargetStateReducer implements Function1 {
    public final int kind;
    public final ProductDemoTarget target;

    public TargetStateReducer(ProductDemoTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object state) {
        if (kind != 0) {
            ProductDemoTarget targetModifier = target;
            ProductDemoFlowState current = (ProductDemoFlowState) state;
            current.getClass();

            Iterable connected = (Iterable) current.connected;
            // The target is added by combining connected with a one-element set through union.
            Iterable singletonSet = (Iterable) CommonUtils.singletonSet(targetModifier);
            // In 0x1FFFBFF only bit 10 is clear, the position of the union argument among those
            // after current; every other argument is a placeholder.
            int packed = 33553407;
            return ProductDemoFlowState.copy(
                    current, null, null, null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    CollectionStrings.union((Set) connected, singletonSet),
                    null, null,
                    null,
                    false,
                    false,
                    false,
                    null,
                    0.0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    packed
            );
        } else {
            ProductDemoTarget targetModifier = target;
            ProductDemoFlowState current = (ProductDemoFlowState) state;
            current.getClass();

            // A missing sync entry counts as not reconnecting, which gives Syncing.
            DemoSyncState sync = (DemoSyncState) current.sync.get(targetModifier);
            boolean reconnecting = (sync != null) && sync.reconnecting;
            DemoModal modal = reconnecting ? DemoModal.Reconnecting : DemoModal.Syncing;

            // In 0x1FFFFF7 only bit 3 is clear, the position of the modal argument; every other
            // argument is a placeholder.
            int packed = 33554423;
            return ProductDemoFlowState.copy(
                    current, null, null, null,
                    modal,
                    null,
                    false,
                    null,
                    null,
                    false,
                    null,
                    null, null, null, null,
                    false,
                    false,
                    false,
                    null,
                    0.0,
                    false,
                    false,
                    null,
                    null,
                    null,
                    packed
            );
        }
    }
}
