/*
 * Holds the locals and resume result of a suspended DemoSession.execute call between suspension
 * points; on resume it records the result and calls execute again, passing itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for a suspended {@link DemoSession#execute} call. */
public final class ExecuteContinuation extends ContinuationImpl {
    public Object result;
    public ProductDemoTarget pageLoader;
    public SourceFlow sourceFlow;
    public DemoSession requestState;
    public int labelBits;
    public final DemoSession suspendCall;

    public ExecuteContinuation(DemoSession suspendCall, ContinuationImpl completion) {
        super(completion);
        this.suspendCall = suspendCall;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit is the Kotlin coroutine marker that execute is being resumed rather
        // than freshly called.
        this.labelBits |= Integer.MIN_VALUE;
        return suspendCall.execute(null, this);
    }
}
