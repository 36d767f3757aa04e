package unnamed;

/** The window of a lazy list that keys are kept for: a state of the nearest index range. */
public final class LazyWindow {
    public final StateRef state;

    public LazyWindow(StateRef state) {
        this.state = state;
    }
}
