package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

/** Stand-in for Compose's snapshot float state (mutableFloatStateOf), kept in the real runtime. */
public class FloatState implements MutableStateHolder {
    private final MutableFloatState state;

    public FloatState(float value) {
        this.state = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    public float getFloat() {
        return state.getFloatValue();
    }

    /** getFloat under the name a carousel's page offset is read by. */
    public float get() {
        return getFloat();
    }

    /** getFloat under the name Compose's MutableFloatState gives it. */
    public float getFloatValue() {
        return state.getFloatValue();
    }

    public void setValue(float value) {
        state.setFloatValue(value);
    }

    @Override
    public Object getValue() {
        return state.getFloatValue();
    }

    @Override
    public void setValue(Object value) {
        state.setFloatValue(((Number) value).floatValue());
    }
}
