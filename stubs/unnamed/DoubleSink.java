package unnamed;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.SnapshotDoubleStateKt;

/**
 * Stand-in for Compose's mutable double state under the names its callers give it (accept, set and setDouble set;
 * g, get, getDouble, current and value read). The value lives in the runtime's snapshot state.
 */
public final class DoubleSink {
    private final MutableDoubleState state;

    public DoubleSink(double value) {
        state = SnapshotDoubleStateKt.mutableDoubleStateOf(value);
    }

    public void accept(double value) {
        state.setDoubleValue(value);
    }

    public void set(double value) {
        accept(value);
    }

    public void setDouble(double value) {
        accept(value);
    }

    public double getDouble() {
        return g();
    }

    public double g() {
        return state.getDoubleValue();
    }

    public double get() {
        return g();
    }

    public double current() {
        return g();
    }

    public double value() {
        return g();
    }
}
