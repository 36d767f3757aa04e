/*
 * Continuation frame for a suspend function: the base class holds the completion, and each resume
 * stores the result and calls the wrapped function again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResumeContinuation2 extends fu {
    public Object input;
    public int stateFlags;
    public Object lastResult;
    public Function2 frame;
    public final Function2 function;

    public ResumeContinuation2(Function2 function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    // Stores the result, flags the resumption and re-enters the suspend function.
    @Override
    public final Object r(Object result) {
        this.input = result;
        this.stateFlags |= 0x80000000;
        // The first argument is always null; the function finds its stored input and flags through
        // this frame.
        return this.function.invoke(((Object)null), this);
    }
}
