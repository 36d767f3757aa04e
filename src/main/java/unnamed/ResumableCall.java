/*
 * Holds the suspended state of a ProductSession.confirmOperation call. invokeSuspend stores the
 * result, sets the top bit of label, and calls confirmOperation again with null, false and this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.UUID;

public final class ResumableCall extends ContinuationImpl {
    public UUID operationId;
    public boolean confirm;
    public Object result;
    public int label;
    public final ProductSession session;

    public ResumableCall(ProductSession productSession, ContinuationImpl continuation) {
        super(continuation);
        this.session = productSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.confirmOperation(null, false, this);
    }
}
