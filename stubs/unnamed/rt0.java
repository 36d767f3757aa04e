package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Stand-in for androidx.lifecycle's LifecycleEventObserver under its renamed name, whose onStateChanged is named e. */
public interface rt0 extends LifecycleEventObserver {
    void e(tt0 source, Lifecycle.Event event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        e((tt0) source, event);
    }
}
