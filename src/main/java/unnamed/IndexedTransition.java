package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Starts the upload of the demo's media edit (kind 23, its only kind): if the edit is still the
 * given one, it moves to Uploading under the new operation with no progress, outcome or failure.
 */
public final class IndexedTransition implements Function1 {
    public final DemoState edit;
    public final AvatarOperation operation;

    public IndexedTransition(DemoState edit, AvatarOperation operation, ProfileController controller, int kind) {
        this.edit = edit;
        this.operation = operation;
    }

    @Override
    public Object invoke(Object value) {
        ProductDemoFlowState state = (ProductDemoFlowState) value;
        DemoState current = state.mediaEdit;
        if (current == null || !current.operation.equals(edit.operation)) {
            return state;
        }
        // Bits 0 (operation), 2 (phase), 4 (progress), 7 (completed), 9 (failure) and 10 (recovery) change.
        DemoState next = DemoState.copy(current, operation, ProcessingPhase.Uploading, null, 0.0, false, null, false, false, null, null, 0x7FF & ~0x695);
        return ProductDemoFlowState.copy(state, null, null, null, null, null, false, null, null, false, next, null, null, null, null, false, false, false, null, 0.0, false, false, null, null, null, 0x1FFFFFF & ~0x200);
    }
}
