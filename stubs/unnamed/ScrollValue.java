package unnamed;

/** A float state (snapshot state): a scroll offset or its maximum. */
public final class ScrollValue {
    private final MutableState2 state;

    public ScrollValue(float value) {
        this.state = new MutableState2(value);
    }

    public float getValue() {
        return (Float) state.getValue();
    }

    public void setValue(float value) {
        state.setValue(value);
    }
}
