package unnamed;

/** A state that already holds its value. */
public final class ImmediateValue implements ValueState {
    public final Object value;

    public ImmediateValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
