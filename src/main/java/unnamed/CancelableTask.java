/*
 * Base for a task that a NavigationDispatcher holds and that can remove itself. cancel first asks
 * the dispatcher to drop the task through i, unless cancelled is set. If the dispatcher's xm1
 * state has this task as its current item with g equal to -1, cancel clears that state, runs a
 * pending holder or a fallback runnable, and resets the state cell to Idle.
 */
package unnamed;

public abstract class CancelableTask {
    /**
     * When true, cancel skips the dispatcher's i call; cancel always clears the flag before it
     * returns.
     */
    public boolean cancelled;
    public NavigationDispatcher dispatcher;

    public void onStateChanged(boolean isLoading) {
    }

    public final void cancel() {
        NavigationDispatcher viewModelHolder = this.dispatcher;
        if (viewModelHolder != null) {
            if (!this.cancelled) {
                viewModelHolder.i(this, null);
            }
            xm1 xm1Var = (xm1) viewModelHolder.j;
            ActionAdapter actionAdapter = (ActionAdapter) viewModelHolder.i;
            xm1Var.getClass();
            // Cleanup runs only for the task that xm1 holds in h while g is -1. It takes f, or
            // c(-1) when f is null, and resets f, g and h. It then runs the holder's b(), or the
            // adapter target's runnable when no holder exists.
            if (equals(xm1Var.h) && -1 == xm1Var.g) {
                SupplierHolder tm1Var = xm1Var.f;
                if (tm1Var == null) {
                    tm1Var = xm1Var.c(-1);
                }
                xm1Var.f = null;
                xm1Var.g = 0;
                xm1Var.h = null;
                if (tm1Var == null) {
                    ((op1) actionAdapter.target).a.run();
                } else {
                    tm1Var.b();
                }
                StateCell stateCell = xm1Var.a;
                stateCell.getClass();
                stateCell.i(null, Idle.INSTANCE);
            }
            this.cancelled = false;
            return;
        }
        // Without a dispatcher, cancel only passes a message to jx.i and changes no state.
        jx.i("This input is not added to any dispatcher.");
    }
}
