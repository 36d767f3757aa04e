/*
 * Continuation frame for a suspending negotiation in ChannelNegotiator. The fields hold local
 * values across suspensions, and label tracks the resume point. invokeSuspend stores the resumed
 * result and calls negotiateChecked again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ResumableState extends ContinuationImpl {
    public ProductMediaEntry step;
    public List offers;
    public Function0 onComplete;
    public Function1 onResult;
    public Sender peer;
    public List pending;
    public byte[] payload;
    public List remaining;
    public Object result;
    public int label;
    public final ChannelNegotiator this$0;

    public ResumableState(ChannelNegotiator negotiator, ContinuationImpl completion) {
        super(completion);
        this.this$0 = negotiator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes null for every argument except the frame, so on resume the values come from this
        // object's fields.
        return this.this$0.negotiateChecked(null, null, null, null, null, this);
    }
}
