/*
 * Holds the latest FocusState and calls listener with it only when the new state differs from the
 * stored one, so repeating an equal state triggers no call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusStateHolder extends BaseModifierNode implements FocusEventSink {
    public FocusState focusState;
    public Function1 listener;

    @Override
    public final void setFocusState(FocusState focusState) {
        if (!ComposeHelpersKt2.objectsEqual(this.focusState, focusState)) {
            this.focusState = focusState;
            this.listener.invoke(focusState);
        }
    }
}
