package unnamed;

/**
 * Wraps one listener; toString labels it WaiterEB, not WaiterEb.
 */
public final class WaiterEb {
    public final ValueListener listener;

    public WaiterEb(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.listener + ")";
    }
}
