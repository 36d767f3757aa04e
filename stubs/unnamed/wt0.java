package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Bridge to androidx.lifecycle's LifecycleRegistry under its renamed name: the field h carries the
 * current state and f removes an observer.
 */
public class wt0 extends LifecycleRegistry {
    public Lifecycle.State h = Lifecycle.State.INITIALIZED;

    public wt0(LifecycleOwner owner) {
        super(owner);
    }

    /** handleLifecycleEvent under the name the process lifecycle's callbacks give it. */
    public final void handleEvent(Lifecycle.Event event) {
        handleLifecycleEvent(event);
    }

    public final void f(Object observer) {
        removeObserver((LifecycleObserver) observer);
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        // Observers called during the move already read the target state.
        h = event.getTargetState();
        super.handleLifecycleEvent(event);
        h = getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        h = state;
        super.setCurrentState(state);
        h = getCurrentState();
    }
}
