package unnamed;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What an effect leaves to run when it leaves the composition; kind picks it: 0 removes a resume
 * effect's observer and runs its pending pause action, 1 unregisters a registry key, 5 removes a
 * lifecycle observer, 6 a touch exploration listener, 11 lets go of the objects an effect read.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DisposeAction(int kind, Object first, Object second) {
        this(first, second, null, kind);
    }

    public DisposeAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((LifecycleOwner) first).getLifecycle().removeObserver((LifecycleObserver) second);
                EventObserver.runPause((ValueHolder2) third);
                break;
            case 1:
                ((KeyedRegistry) first).entries.remove(second);
                break;
            case 5:
                ((Lifecycle) first).removeObserver((LifecycleObserver) second);
                break;
            case 6:
                ((AccessibilityManager) first).removeTouchExplorationStateChangeListener((AccessibilityManager.TouchExplorationStateChangeListener) second);
                break;
            case 11:
                for (Object item : (Iterable) first) {
                    ((ObserverSet) second).remove(item);
                }
                break;
            default:
                throw new IllegalStateException("No dispose action of kind " + kind);
        }
    }
}
