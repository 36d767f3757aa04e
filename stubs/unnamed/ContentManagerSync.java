package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/** Stand-in for the popup's DisposableEffect on its position provider: a new provider places the window anew. */
public final class ContentManagerSync implements Function1 {
    public final int kind;
    public final ContentManagerState state;
    public final ContentState positionProvider;

    public ContentManagerSync(int kind, ContentManagerState state, ContentState positionProvider) {
        this.kind = kind;
        this.state = state;
        this.positionProvider = positionProvider;
    }

    @Override
    public Object invoke(Object scope) {
        state.positionProvider = positionProvider;
        state.updatePosition();
        return (DisposableEffectResult) () -> { };
    }
}
