package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The coroutine a PressNode launches for a press: it hands the press to the press handler. */
public final class PressCoroutine extends l03 implements ef0 {
    public final PressNode node;
    public final long position;
    public final PressHandler handler;
    public final PressCallback callback;

    public PressCoroutine(PressNode node, long position, PressHandler handler, PressCallback callback, Continuation continuation) {
        super(2, continuation);
        this.node = node;
        this.position = position;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((PressCoroutine) p((Continuation) continuation, scope)).r(Unit.INSTANCE);
    }

    @Override
    public Continuation p(Continuation continuation, Object value) {
        return new PressCoroutine(node, position, handler, callback, continuation);
    }

    @Override
    public Object r(Object result) {
        pf0.J(result);
        handler.invoke(callback);
        return Unit.INSTANCE;
    }
}
