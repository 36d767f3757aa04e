package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a composable back handler's callback under the names its callers give it: the
 * latest onBack it was handed (supplier), whether it is enabled and the dispatcher it is registered
 * with.
 */
public class SupplierHolder {
    public Function0 supplier;
    public boolean enabled = true;
    public NavigationDispatcher dispatcher;

    public void remove() {
        if (dispatcher != null) {
            dispatcher.unregister(this);
        }
    }

    /** Runs onBack when enabled; false when the press is left to the next handler. */
    public boolean handleBack() {
        if (!enabled || supplier == null) {
            return false;
        }
        supplier.invoke();
        return true;
    }

    /** The gesture was cancelled; a back handler has only onBack, so there is nothing to undo. */
    public void b() {
    }
}
