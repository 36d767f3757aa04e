package unnamed;

/** Wraps an action holder. */
public final class ActionWrapper {
    public final ActionHolder holder;

    public ActionWrapper(ActionHolder holder) {
        this.holder = holder;
    }
}
