/*
 * While composed, mirrors the owner's lifecycle into the resumed binding. An observer writes, on
 * every lifecycle event, whether that event's target state is at least RESUMED. The returned
 * disposal removes the observer, so leaving the composition stops the writes.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** Lifecycle effects by kind: 2 keeps a state telling whether the owner is at least resumed, while composed. */
public final class l61 implements qe0 {
    public final tt0 owner;
    public final ActionBinding resumed;
    public final int kind;

    public l61(tt0 owner, ActionBinding resumed, int kind) {
        this.owner = owner;
        this.resumed = resumed;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        ((DisposableEffectScope) value).getClass();
        Lifecycle lifecycle = owner.f();
        // This uses the event's target state: ON_RESUME writes true, and ON_PAUSE, whose target is
        // STARTED, writes false.
        LifecycleEventObserver observer = (source, event) -> resumed.setValue(event.getTargetState().isAtLeast(Lifecycle.State.RESUMED));
        lifecycle.addObserver(observer);
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
