package unnamed;

import java.util.ArrayList;

/** Stand-in for AndroidX's navigation event dispatcher: the back handlers registered with it. */
public final class NavigationDispatcher {
    public final ArrayList<SupplierHolder> handlers = new ArrayList<>();

    public void register(SupplierHolder handler) {
        handlers.add(handler);
        handler.dispatcher = this;
    }

    public void unregister(SupplierHolder handler) {
        handlers.remove(handler);
        if (handler.dispatcher == this) {
            handler.dispatcher = null;
        }
    }

    /** The newest enabled handler takes the press; false when none does. */
    public boolean onBackPressed() {
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i).handleBack()) {
                return true;
            }
        }
        return false;
    }

    /** The processor that tracks the input whose gesture is in progress. */
    public final xm1 j = new xm1(this);
    /** The fallback (an ActionAdapter over an op1) run when a gesture ends with no handler to take it. */
    public Object i;

    /** An input's gesture starts (event null: none yet): the processor tracks it for the newest enabled handler. */
    public void i(Object input, Object event) {
        j.h = input;
        j.g = -1;
        j.f = j.c(-1);
    }
}
