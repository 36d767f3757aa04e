package unnamed;

/** A window insets value as snapshot state (InsetsValues). */
public final class InsetsState {
    private final MutableState2 state = new MutableState2(InsetsValues.ZERO);

    public Object getValue() {
        return state.getValue();
    }

    public void setValue(Object value) {
        state.setValue(value);
    }
}
