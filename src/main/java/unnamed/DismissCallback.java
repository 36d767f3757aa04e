/*
 * No-argument callback that updates a Layout2 and then reports the transition by name to callback.
 * Kind 0 only hides the layout through its visible state and reports "exiting"; any other kind
 * calls dismiss and reports "dismissed".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DismissCallback implements Function0{

    public final Function1 callback;
    public final Layout2 state;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state changes before the callback runs, so the callback sees the updated
                // state.
                this.state.visible.setValue(Boolean.FALSE);
                this.callback.invoke("exiting");
                return Unit.INSTANCE;
            default:
                this.state.dismiss();
                this.callback.invoke("dismissed");
                return Unit.INSTANCE;
        }
    }

    public DismissCallback(Layout2 state, Function1 callback, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }
}
