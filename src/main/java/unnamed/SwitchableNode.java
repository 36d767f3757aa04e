package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

/** The back handler's enabled effect's disposal: a disposed effect leaves the handler disabled until the next one sets it. */
public final class SwitchableNode implements DisposableEffectResult {
    public final DisposableEffectScope scope;
    public final yq handler;

    public SwitchableNode(DisposableEffectScope scope, yq handler) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public void dispose() {
        handler.setEnabled(false);
    }
}
