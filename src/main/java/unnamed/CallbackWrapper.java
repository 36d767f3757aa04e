package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The help centre host's remembered callbacks (ModalContentFunction): kind 1 opens a destination,
 * kind 2 goes back; each hands its argument to the callback it wraps.
 */
public final class CallbackWrapper implements Function1 {
    public final Function1 callback;
    public final int kind;

    public CallbackWrapper(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return callback.invoke(argument);
    }
}
