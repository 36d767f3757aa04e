package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/** Stand-in for a lazy layout's prefetch effect: ties the prefetch state to its scheduler while composed. */
public final class PrefetchEffect implements Function1 {
    public final PrefetchState state;
    public final LazyItemContent content;
    public final ContentController controller;
    public final PrefetchScheduler scheduler;
    public final int kind;

    public PrefetchEffect(PrefetchState state, LazyItemContent content, ContentController controller, PrefetchScheduler scheduler, int kind) {
        this.state = state;
        this.content = content;
        this.controller = controller;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // An empty effect; Compose's lazy layout instead sets the state's prefetch handle provider
        // until disposal.
        return (DisposableEffectResult) () -> { };
    }
}
