package unnamed;

/** Sets its state to true once emoji have loaded. */
public final class StateCallback {
    public final ActionBinding state;
    public final Object owner;

    public StateCallback(ActionBinding state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    public void onInitialized() {
        state.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable error) {
    }
}
