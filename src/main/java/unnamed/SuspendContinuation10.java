/*
 * The continuation for the suspending ChannelNegotiator.negotiate. Its fields hold that method's
 * locals across suspensions, and label records the resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class SuspendContinuation10 extends ContinuationImpl {
    public ProductMediaEntry flow;
    public List items;
    public Function1 scope;
    public Sender state;
    public List pending;
    public Object result;
    public int label;
    public final ChannelNegotiator owner;

    public SuspendContinuation10(ChannelNegotiator channelNegotiator, ContinuationImpl continuation2) {
        super(continuation2);
        this.owner = channelNegotiator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so negotiate restores its state from
        // this continuation rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.negotiate(null, null, null, null, this);
    }
}
