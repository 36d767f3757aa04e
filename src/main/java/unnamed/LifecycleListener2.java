/*
 * Optional start and stop callbacks; both default to doing nothing.
 */
package unnamed;

public interface LifecycleListener2 {
    default void onStart() {
    }

    default void onStop() {
    }
}
