/*
 * Continuation frame for owner.resumeFrom, holding two saved longs, a result and a label. resume
 * stores the result, sets the sign bit of the label and calls resumeFrom again with zeros and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall2 extends BaseContinuation {
    public long savedLeft;
    public long savedRight;
    public Object result;
    public int label;
    public final ResumableOwner owner;

    public ResumableCall2(ResumableOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object bookingState) {
        this.result = bookingState;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeFrom(0L, 0L, this);
    }
}
