/*
 * Holds the saved locals and resume point of a suspended SyncManager.sync call, and when resumed
 * stores the incoming result and re-enters sync with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChainContinuation extends ContinuationImpl {
    public SyncTarget target;
    public SyncHandle handle;
    public SyncStep step;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object result;
    public int label;
    public final SyncManager suspendFunction;

    public ChainContinuation(SyncManager syncManager, ContinuationImpl continuation2) {
        super(continuation2);
        this.suspendFunction = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets sync treat this call as a resume rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.sync(null, this);
    }
}
