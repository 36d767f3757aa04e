package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * A task posted to a view's thread; kind 28 lets a wrapped composition observe a lifecycle, as
 * observers must be added on the main thread.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PostedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        CompositionWrapper composition = (CompositionWrapper) first;
        Lifecycle lifecycle = (Lifecycle) second;
        composition.observedLifecycle = lifecycle;
        lifecycle.addObserver(composition);
    }
}
