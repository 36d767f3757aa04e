/*
 * A delayed task for a coroutine event loop that, once the loop runs it after its delay, calls the
 * callback's onTick with the owning loop.
 */
package unnamed;

import kotlinx.coroutines.EventLoopImplBase;

public final class DeferredAction2 extends EventLoopImplBase.DelayedTask {
    public final EventLoopImplBase owner;
    public final ImageListener callback;

    public DeferredAction2(EventLoopImplBase owner, long delayMs, ImageListener callback) {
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
        // Appends the callback's string form to the base task description.
        return super.toString() + this.callback;
    }
}
