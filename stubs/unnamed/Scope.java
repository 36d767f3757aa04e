package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stand-in for Compose's CompositionScopedCoroutineScopeCanceller (what rememberCoroutineScope
 * remembers): a coroutine scope in the composition's effect context, cancelled when the
 * composition forgets it.
 */
public final class Scope implements CoroutineScope, RememberObserver {
    private final CoroutineScope scope;

    public Scope(CoroutineContext context) {
        this.scope = CoroutineScopeKt.CoroutineScope(Effects.effectContext(context));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(scope, new CompositionScopeException(0));
    }

    @Override
    public void onAbandoned() {
        onForgotten();
    }
}
