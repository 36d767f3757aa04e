/*
 * Lifecycle observer with three LifecycleOwner callbacks that all default to no-ops, so
 * implementers override only those they need.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener3 extends LifecycleObserver {

    default void onAttach(LifecycleOwner lc) {
    }

    default void onDetach(LifecycleOwner lc) {
    }

    default void onChange(LifecycleOwner newConfig) {
    }
}
