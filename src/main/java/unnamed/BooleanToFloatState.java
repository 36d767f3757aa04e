/*
 * b() supplies 1.0f when constructed with true, and 0.0f otherwise.
 */
package unnamed;

public final class BooleanToFloatState implements oe0 {
    public final boolean value;

    public BooleanToFloatState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object b() {
        return value ? 1.0f : 0.0f;
    }
}
