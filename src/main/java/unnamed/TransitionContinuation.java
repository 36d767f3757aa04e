/*
 * Suspension frame for LinkProtocol.awaitSameIdentity. It keeps that method's callbacks, two
 * ApiResponse values, offset and timeout across a suspension, and invokeSuspend re-enters the
 * method with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class TransitionContinuation extends ContinuationImpl {
    public ApiResponse inner;
    public Function0 onStart;
    public Function1 onProgress;
    public Function0 onComplete;
    public Function2 onResult;
    public ApiResponse response;
    public long startOffset;
    public long timeoutAt;
    public Object result;
    public int resumeFlags;
    public final LinkProtocol owner;

    public TransitionContinuation(LinkProtocol linkProtocol, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = linkProtocol;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value or failure is kept here for awaitSameIdentity to read on re-entry.
        this.result = obj;
        // The sign bit marks a resumption. awaitSameIdentity then continues from this continuation's
        // saved fields, not from the null/zero arguments.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.awaitSameIdentity(null, 0L, null, null, null, null, this);
    }
}
