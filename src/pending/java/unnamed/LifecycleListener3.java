package unnamed;

/**
 * Every callback defaults to a no-op, so implementers override only what they need.
 */
public interface LifecycleListener3 extends BaseListener {

    default void onAttach(LifecycleSource lc) {
    }

    default void onDetach(LifecycleSource lc) {
    }

    default void onChange(LifecycleSource newConfig) {
    }
}
