package unnamed;

/**
 * delayMs goes only to DelayedAction, and run hands owner to the callback's onTick.
 */
public final class DeferredAction2 extends DelayedAction {
    public final TaskOwner owner;
    public final ImageListener callback;

    public DeferredAction2(TaskOwner owner, long delayMs, ImageListener callback) {
        super(delayMs);
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onTick(owner);
    }

    @Override
    public final String toString() {
        return super.toString() + this.callback;
    }
}
