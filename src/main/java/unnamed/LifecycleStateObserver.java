/*
 * Mirrors an owner's lifecycle state into an ActionBinding as a Boolean. invoke adds this object
 * as an observer of the owner's lifecycle, and the result it returns removes it again, so updates
 * flow only between those two points. On each event, kind 0 writes whether the state is at least
 * STARTED, and every other kind writes whether it is at least RESUMED.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStateObserver implements LifecycleObserver2, kotlin.jvm.functions.Function1 {
    public final ActionBinding liveData;
    public final LifecycleOwner owner;
    public final int kind;

    public LifecycleStateObserver(LifecycleOwner owner, ActionBinding liveData, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.liveData = liveData;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = this.kind;
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        Lifecycle.State started = Lifecycle.State.STARTED;
        ActionBinding actionBinding = this.liveData;
        LifecycleOwner lifecycleOwner = this.owner;
        boolean atLeast = false;
        switch (i) {
            case 0:
                // The event argument is not read; the owner's current state is compared instead,
                // and Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                // STARTED or RESUMED gives true here.
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(started) >= 0) {
                    atLeast = true;
                }
                actionBinding.setValue(Boolean.valueOf(atLeast));
                break;
            case 1:
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                    atLeast = true;
                }
                actionBinding.setValue(Boolean.valueOf(atLeast));
                break;
            default:
                if (lifecycleOwner.getLifecycle().getCurrentState().compareTo(resumed) >= 0) {
                    atLeast = true;
                }
                actionBinding.setValue(Boolean.valueOf(atLeast));
                break;
        }
    }

    /** The disposable effect its callers key on the owner: it watches the owner's lifecycle while composed. */
    @Override
    public final Object invoke(Object scope) {
        owner.getLifecycle().addObserver(this);
        return (androidx.compose.runtime.DisposableEffectResult) () -> owner.getLifecycle().removeObserver(this);
    }
}
