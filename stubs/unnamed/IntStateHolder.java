package unnamed;

/** Stand-in for Compose's MutableIntState as a lambda sets it. */
public final class IntStateHolder {
    private final MutableState2 state = new MutableState2(0);

    public void set(int value) {
        state.setValue(value);
    }

    public int get() {
        return (Integer) state.getValue();
    }
}
