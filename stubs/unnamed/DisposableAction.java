package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** What an effect leaves when it leaves the composition: kind 14 clears the state it was bound to. */
public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final ActionBinding state;

    public DisposableAction(int kind, ActionBinding state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public void dispose() {
        state.setValue(null);
    }
}
