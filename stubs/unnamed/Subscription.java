package unnamed;

import java.util.Map;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What an effect leaves to undo when it leaves the composition; kind picks it: 1 stops following
 * a saveable's source, 3 ends the avatar picker's request, 4 removes a lifecycle observer. Built
 * from a registry, the restored values and a holder, it is the holder's registration with that
 * registry.
 */
public final class Subscription implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Map restored;

    public Subscription(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.restored = null;
    }

    public Subscription(Registry registry, Map restored, Observer holder) {
        this.kind = -1;
        this.first = registry;
        this.second = holder;
        this.restored = restored;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                // A back handler leaves the dispatcher it was registered with.
                ((SupplierHolder) second).remove();
                break;
            case 1:
                ((Observer) first).source.unsubscribe(second);
                break;
            case 3:
                // The avatar picker leaves: its running load stops, and its owner is told.
                ((CacheEvictor) first).a();
                ((AvatarPickerActions) second).disposed.invoke();
                break;
            case 4:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                break;
            default:
                throw new IllegalStateException("No dispose action of kind " + kind);
        }
    }
}
