package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs a key command on the prepared selection (kind 1); a command it does not move the cursor for clears the handled flag. */
public final class KeyAction implements Function1<Object, Object> {
    public final KeyBinding command;
    public final KeyState state;
    public final MutableFlag handled;
    public final int kind;

    public KeyAction(KeyBinding command, KeyState state, MutableFlag handled, int kind) {
        this.command = command;
        this.state = state;
        this.handled = handled;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object selector) {
        handled.value = false;
        return Unit.INSTANCE;
    }
}
