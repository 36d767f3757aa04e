package unnamed;

/** Stand-in for the Recomposer's state flow: set(expected, value) stores value (expected null: whatever it held). */
public final class RecomposerState {
    private Object value;

    public boolean set(Object expected, Object value) {
        if (expected != null && expected != this.value) {
            return false;
        }
        this.value = value;
        return true;
    }

    public Object getValue() {
        return value;
    }
}
