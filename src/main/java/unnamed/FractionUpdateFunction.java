/*
 * Applies a stored fraction to an immutable state object by returning a copy with that fraction
 * set. kind picks which state type the argument is cast to and which field receives the value.
 * Kinds 2 and the default clamp the fraction to 0..1, while kinds 0, 1 and 3 pass it through
 * unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FractionUpdateFunction implements Function1 {
    public final int kind;
    public final double fraction;

    public FractionUpdateFunction(double fraction, int kind) {
        this.kind = kind;
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        double fraction = this.fraction;
        switch (kind) {
            case 0:
                ProductMediaUploadProgress state = (ProductMediaUploadProgress) obj;
                // getClass() throws NullPointerException on a null argument before copy is
                // reached.
                state.getClass();
                return ProductMediaUploadProgress.copy(state, fraction, false, false, null, 14);
            case 1:
                DemoSyncState state2 = (DemoSyncState) obj;
                state2.getClass();
                return DemoSyncState.copy(state2, null, fraction, 11);
            case 2:
                ProductDemoFlowState flowState = (ProductDemoFlowState) obj;
                // The fraction goes into the nested mediaEdit copy, clamped first. When the flow
                // has no mediaEdit, null is passed in that position instead.
                return ProductDemoFlowState.copy(flowState, null, null, null, null, null, false, null, null, false,
                        flowState.mediaEdit != null ? DemoState.copy(flowState.mediaEdit, null, null, null, LongArrays.clamp(fraction, 0.0d, 1.0d), false, null, false, false, null, null, 2031) : null,
                        null, null, null, null, false, false, false, null, 0.0d, false, false, null, null, null, 33553919);
            case 3:
                ProductDemoFlowState flowState2 = (ProductDemoFlowState) obj;
                // Same as kind 2 but without clamping, so a value such as 1.5 is stored as is.
                return ProductDemoFlowState.copy(flowState2, null, null, null, null, null, false, null, null, false,
                        flowState2.mediaEdit != null ? DemoState.copy(flowState2.mediaEdit, null, null, null, fraction, false, null, false, false, null, null, 1999) : null,
                        null, null, null, null, false, false, false, null, 0.0d, false, false, null, null, null, 33553919);
            // Every kind other than 0 to 3 lands here. An argument that is not a
            // ProductMediaPresentation then fails with ClassCastException.
            default:
                ProductMediaPresentation mediaState = (ProductMediaPresentation) obj;
                return ProductMediaPresentation.copy(mediaState, null, null, LongArrays.clamp(fraction, 0.0d, 1.0d), false, null, false, false, null, null, false, false, 4087);
        }
    }
}
