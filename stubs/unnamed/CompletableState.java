package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in for coroutines' CompletableDeferred under the merged callers' name. */
public final class CompletableState {
    public final CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred(null);

    public CompletableState(boolean active) {
    }

    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
