package unnamed;

public final class StateContinuation extends Continuation2 {
    public GestureScope scope;
    public Callback callback;
    public Object result;
    public int label;

    public StateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks resumption through the high bit of label, then re-enters awaitWithTimeout with
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return Coroutines.awaitWithTimeout(null, 0L, null, this);
    }
}
