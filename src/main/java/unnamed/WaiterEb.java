/*
 * Wraps one coroutines Waiter, and toString prints it as WaiterEB(listener).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEb {
    public final Waiter listener;

    public WaiterEb(Waiter listener) {
        this.listener = listener;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.listener + ")";
    }
}
