package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a listener slot of a two-slot holder (DualChannelHolder, which no caller creates):
 * handing it a callback makes that callback the current listener.
 */
public final class ChannelState {
    public Function1 listener;

    public Object invoke(Function1 callback) {
        listener = callback;
        return Unit.INSTANCE;
    }
}
