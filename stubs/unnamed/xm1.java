package unnamed;

/**
 * Stand-in for AndroidX's navigation event processor under its renamed name: the gesture state
 * (a), the handler taking the gesture in progress (f), its priority (g) and the input that
 * started it (h).
 */
public final class xm1 {
    public final StateCell<BackGestureState> a = new StateCell<>(Idle.INSTANCE);
    public SupplierHolder f;
    public int g;
    public Object h;
    private final NavigationDispatcher dispatcher;

    public xm1(NavigationDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The newest enabled handler of the dispatcher (any priority), or null. */
    public SupplierHolder c(int priority) {
        for (int k = dispatcher.handlers.size() - 1; k >= 0; k--) {
            SupplierHolder handler = dispatcher.handlers.get(k);
            if (handler.enabled) {
                return handler;
            }
        }
        return null;
    }
}
