package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for androidx.lifecycle's LifecycleEventObserver under its renamed name; implementers
 * take the source either as the renamed owner tt0 or as the library's LifecycleOwner.
 */
public interface LifecycleObserver2 extends LifecycleEventObserver {
    default void onStateChanged(tt0 source, Lifecycle.Event event) {
    }

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        onStateChanged((tt0) source, event);
    }
}
