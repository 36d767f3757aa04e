package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's snapshot mutable state under the names the files give it. The value
 * lives in the real runtime's snapshot state, so compositions that read it recompose when it
 * changes. A policy that is not a runtime policy compares values structurally.
 */
public class MutableState2 implements MutableStateHolder, zx2, ObservableState, MutableValue, MutableState<Object>, wt1, f51, AnimationValue {
    private final MutableState<Object> state;

    public MutableState2(Object value, Object policy) {
        SnapshotMutationPolicy<Object> mutationPolicy = policy instanceof SnapshotMutationPolicy
                ? (SnapshotMutationPolicy<Object>) policy : SnapshotStateKt.structuralEqualityPolicy();
        this.state = SnapshotStateKt.mutableStateOf(value, mutationPolicy);
    }

    public MutableState2(Object value) {
        this(value, null);
    }

    /** A new state holding value (mutableStateOf). */
    public static MutableState2 mutableStateOf(Object value) {
        return new MutableState2(value, null);
    }

    /** The state remembered here, set to value on every pass (rememberUpdatedState). */
    public static MutableState2 rememberUpdatedState(Object value, Composer composer) {
        Object stored = composer.rememberedValue();
        if (stored == Composer.EMPTY) {
            stored = new MutableState2(value, null);
            composer.updateRememberedValue(stored);
        }
        MutableState2 state = (MutableState2) stored;
        state.setValue(value);
        return state;
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.getValue();
    }

    @Override
    public Function1<Object, kotlin.Unit> component2() {
        return state.component2();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + state.getValue() + ")";
    }
}
