package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Holds the state of one suspended call. function receives this object as its continuation each
 * time it is re-entered.
 */
public final class ResumeContinuation2 extends fu {
    public Object input;
    public int stateFlags;
    public Object lastResult;
    public ContinuationDispatcher frame;
    public final ContinuationDispatcher function;

    public ResumeContinuation2(ContinuationDispatcher function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    // Stores the result, flags the resumption and re-enters the suspend function.
    @Override
    public final Object r(Object result) {
        this.input = result;
        this.stateFlags |= 0x80000000;
        return this.function.invoke(((Object)null), this);
    }
}
