package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for coroutines' YieldContext: marks a dispatch made only to yield. */
public final class FactoryHolder extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<FactoryHolder> KEY = new CoroutineContext.Key<FactoryHolder>() {
    };

    public boolean dispatcherWasUnconfined;

    public FactoryHolder(CoroutineContext.Key<FactoryHolder> key) {
        super(key);
    }
}
