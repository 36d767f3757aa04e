package unnamed;

public final class CancelAction {
    public final Cancellable target;

    public CancelAction(ActionBinding actionBinding, Cancellable target) {
        this.target = target;
    }

    public final void cancel() {
        // Passes false to cancel on every call.
        target.cancel(false);
    }
}
