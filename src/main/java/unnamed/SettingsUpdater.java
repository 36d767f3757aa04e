/*
 * Feeds progress-style values into a ProfileController, but only while the controller's
 * operationId equals the captured playerId, so callbacks tied to another id are ignored. Modes 0
 * and 1 write a copied ProductDemoFlowState to the state store, and only if the state has not
 * ended. Modes 2 and 3 dispatch a FractionUpdateFunction and do not check ended.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

import java.util.UUID;

public final class SettingsUpdater implements Function1 {
    public final int mode;
    public final ProfileController settings;
    public final UUID playerId;

    public SettingsUpdater(final ProfileController settings, final UUID playerId, final int mode) {
        this.mode = mode;
        this.settings = settings;
        this.playerId = playerId;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final ProfileController settings = this.settings;
        final UUID playerId = this.playerId;
        switch (mode) {
            case 0: {
                final double fraction = (double)o;
                if (ComposeHelpersKt2.objectsEqual(settings.operationId, playerId) && !settings.getState().ended) {
                    final cy2 stateStore = settings.stateStore;
                    final ProductDemoFlowState state = settings.getState();
                    state.getClass();
                    stateStore.getClass();
                    // The fraction is clamped to 0.0..0.99 before it goes into the copy, so 1.2
                    // stores 0.99 and -0.1 stores 0.0; the copy is passed to i with a null first
                    // argument.
                    stateStore.i(null, ProductDemoFlowState.copy$default(state, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, RangesKt.coerceIn(fraction, 0.0, 0.99), false, false, null, null, null, 33292287));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final boolean b = (boolean)o;
                if (ComposeHelpersKt2.objectsEqual(settings.operationId, playerId) && !settings.getState().ended) {
                    final cy2 stateStore2 = settings.stateStore;
                    final ProductDemoFlowState state2 = settings.getState();
                    state2.getClass();
                    stateStore2.getClass();
                    // Mode 1 puts the boolean into the copy and passes 33030143 as the default
                    // mask, where mode 0 passes 33292287.
                    stateStore2.i(null, ProductDemoFlowState.copy$default(state2, null, null, null, null, null, false, null, null, false, null, null, null, null, null, false, false, false, null, 0.0, b, false, null, null, null, 33030143));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final double innerProgress = (double)o;
                if (ComposeHelpersKt2.objectsEqual(settings.operationId, playerId)) {
                    // Mode 2 dispatches FractionUpdateFunction with mode 2; the default branch
                    // does the same with mode 3.
                    settings.dispatch(new FractionUpdateFunction(innerProgress, 2));
                }
                return Unit.INSTANCE;
            }
            default: {
                final double n = (double)o;
                if (ComposeHelpersKt2.objectsEqual(settings.operationId, playerId)) {
                    settings.dispatch(new FractionUpdateFunction(n, 3));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
