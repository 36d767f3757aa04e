package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * Stand-in for Compose UI's wrapped composition of a host view, as MultiCallback's kind 3 sets its
 * content (nothing in the app creates one; the host's root composition is RootComposition): the
 * composition it wraps, the last content, the lifecycle it observes and whether it is disposed.
 */
public final class CompositionWrapper implements LifecycleObserver {
    public final RootComposition original;
    public boolean disposed;
    public Object lastContent;
    public Lifecycle observedLifecycle;

    public CompositionWrapper(RootComposition original) {
        this.original = original;
    }
}
